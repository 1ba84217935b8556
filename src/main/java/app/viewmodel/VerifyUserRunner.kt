package app.viewmodel

/** LoginViewModel.verifyUser's job: posts the e-mail with the given headers and publishes the answer. */
internal class VerifyUserRunner(
    private val loginViewModel: LoginViewModel,
    private val headers: HashMap<String, String>,
    private val email: String
) {
    suspend fun run() {
        val repository = loginViewModel.repository
        loginViewModel.verifyUserLiveData.value = repository.safeApiCall {
            repository.api.verifyUser(headers, hashMapOf("email_address" to email))
        }
    }
}
