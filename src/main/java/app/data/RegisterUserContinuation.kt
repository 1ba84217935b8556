/*
 * Builds the sign-up request: base headers with authorizationToken as AmsMasterToken, plus a body
 * of string fields for the API's registerUser call.
 */
package app.data

class RegisterUserContinuation(
    val repository: LoginRepository,
    val authorizationToken: String,
    val authToken: String,
    val password: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val api = repository.api
        val headers = repository.buildHeaders("", authorizationToken)
        val body = HashMap<String, String>()
        // The authToken field holds the e-mail, because registerUser passes the e-mail in that
        // slot.
        body["email_address"] = authToken
        body["password"] = password
        body["first_name"] = ""
        body["last_name"] = ""
        body["register_type"] = "0"
        body["social_access_token"] = ""
        body["social_id"] = ""
        body["phone"] = ""
        return api.registerUser(headers, body)
    }
}
