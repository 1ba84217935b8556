/*
 * Builds the forgot-password request when invoked and returns the untyped API reply. The headers
 * are the base headers plus authToken as AmsMasterToken, and the body carries the e-mail.
 */
package app.data

class ForgotPasswordContinuation(
    val repository: LoginRepository,
    val authToken: String,
    val email: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = repository.api
        val headers = repository.buildHeaders("", authToken)
        val body = HashMap<String, String>()
        body["email_address"] = email
        return api.forgotPassword(headers, body)
    }
}
