package app.viewmodel

import kotlinx.coroutines.CoroutineScope

// The login screen's requests, each launched on the view model's scope; each publishes its answer.

/** Logs in with e-mail and password. */
class LoginJob(
    val viewModel: LoginViewModel,
    val email: String,
    val password: String,
    val masterToken: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val params = HashMap<String, Any>()
        params["email_address"] = email
        params["password"] = password
        params["login_type"] = 0
        params["social_access_token"] = ""
        params["social_id"] = ""
        viewModel.loginLiveData.value = viewModel.repository.userLogin(masterToken, params)
    }
}

/** Reads the logged-in user's profile with the session's "type token" header. */
class ProfileRequestJob(
    val viewModel: LoginViewModel,
    val authorization: String,
    val masterToken: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.profileLiveData.value = viewModel.repository.getUserProfile(authorization, masterToken)
    }
}

/** Asks for a password reset link for the e-mail. */
class ForgotPasswordJob(
    val viewModel: LoginViewModel,
    val email: String,
    val masterToken: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.forgotPasswordLiveData.value = viewModel.repository.forgotPassword(masterToken, email)
    }
}

/** Signs up with e-mail and password; the answer is a log-in's. */
class RegisterJob(
    val viewModel: LoginViewModel,
    val email: String,
    val password: String,
    val masterToken: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loginLiveData.value = viewModel.repository.registerUser(masterToken, email, password)
    }
}
