/*
 * Holds the login screen's result streams and starts repository calls in viewModelScope, writing
 * each Result into its LiveData. loginResponse merges the e-mail check and the log-in streams into
 * one stream. Each call launches a separate coroutine, so two overlapping calls on the same stream
 * leave whichever finishes last.
 */
package app.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.DrateTor.android.network.models.login.ForgotPasswordData
import app.DrateTor.android.network.models.login.LoginData
import app.DrateTor.android.network.models.login.VerifyUserData
import app.DrateTor.android.network.models.userProfile.ProfileData
import app.data.LoginRepository
import app.network2.Result
import kotlinx.coroutines.launch

class LoginViewModel(
    val repository: LoginRepository
) : ViewModel() {

    // LiveData for UI updates
    val verifyUserLiveData: MutableLiveData<Result<VerifyUserData>> = MutableLiveData()
    /**
     * Its values also reach loginResponse.
     */
    val loginLiveData: MutableLiveData<Result<LoginData>> = MutableLiveData()
    val loginResultLiveData: MutableLiveData<Result<LoginData>> = MutableLiveData()
    val profileLiveData: MutableLiveData<Result<ProfileData>> = MutableLiveData()
    val forgotPasswordLiveData: MutableLiveData<Result<ForgotPasswordData>> = MutableLiveData()

    /**
     * Hands the headers and e-mail to VerifyUserRunner inside a new coroutine.
     */
    fun verifyUser(headersMap: HashMap<String, String>, email: String) {
        viewModelScope.launch {
            VerifyUserRunner(this@LoginViewModel, headersMap, email).run()
        }
    }

    // The login screen's names: one stream for the e-mail check and the log-in, then the others.
    val loginResponse = MediatorLiveData<Any?>().apply {
        addSource(verifyUserLiveData) { value = it }
        addSource(loginLiveData) { value = it }
    }
    /**
     * This getter returns the same object as forgotPasswordLiveData.
     */
    val forgotPasswordResponse get() = forgotPasswordLiveData
    val profileResponse get() = profileLiveData
    val errorResponse: MutableLiveData<String?> = MutableLiveData()

    /** Checks whether the e-mail of the request body has an account. */
    @JvmName("verifyUserBody")
    fun verifyUser(body: HashMap<String, Any>, masterToken: String) {
        // The username is used only when email_address is absent or null. For example,
        // {"email_address": "", "username": "a"} yields "". If both keys are missing, the result
        // is "".
        val email = (body["email_address"] ?: body["username"] ?: "").toString()
        viewModelScope.launch {
            verifyUserLiveData.value = repository.verifyUser(masterToken, email)
        }
    }

    fun sendResetLink(email: String, masterToken: String) {
        // ForgotPasswordJob is passed as the coroutine body, so it must have launch's block type.
        viewModelScope.launch(block = ForgotPasswordJob(this, email, masterToken))
    }
}
