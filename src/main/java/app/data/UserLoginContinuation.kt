/*
 * Posts the caller's login params as the body, with base headers plus authToken as AmsMasterToken
 * and no Authorization header.
 */
package app.data

class UserLoginContinuation(
    val repository: LoginRepository,
    val authToken: String,
    val params: HashMap<String, Any>
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = repository.api
        val headers = repository.buildHeaders("", authToken)
        return api.userLogin(headers, params)
    }
}
