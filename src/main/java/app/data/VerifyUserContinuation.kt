/*
 * Posts the e-mail to the verify-user call, with base headers plus authorizationToken as
 * AmsMasterToken and no Authorization header.
 */
package app.data

class VerifyUserContinuation(
    val repository: LoginRepository,
    val authorizationToken: String,
    val email: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = repository.api
        val headers = repository.buildHeaders("", authorizationToken)
        val body = HashMap<String, String>()
        body["email_address"] = email
        return api.verifyUser(headers, body)
    }
}
