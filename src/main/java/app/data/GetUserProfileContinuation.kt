/*
 * Fetches the user profile with both tokens: Authorization is added when authorizationToken is
 * nonempty, and AmsMasterToken when authToken is nonempty.
 */
package app.data

class GetUserProfileContinuation(
    val repository: LoginRepository,
    val authorizationToken: String,
    val authToken: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = repository.api
        val headers = repository.buildHeaders(authorizationToken, authToken)
        return api.getUserProfile(headers)
    }
}
