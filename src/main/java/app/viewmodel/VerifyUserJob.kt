package app.viewmodel

/**
 * Passes the password and e-mail, in that order, to the repository's verifyUser and publishes the
 * result on verifyUserLiveData, which loginResponse forwards.
 */
internal class VerifyUserJob(
    private val loginViewModel: LoginViewModel,
    private val email: String,
    private val password: String
) {
    suspend fun run() {
        loginViewModel.verifyUserLiveData.value =
            loginViewModel.repository.verifyUser(password, email)
    }
}
