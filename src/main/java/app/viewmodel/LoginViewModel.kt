package app.viewmodel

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
    val loginLiveData: MutableLiveData<Result<LoginData>> = MutableLiveData()
    val loginResultLiveData: MutableLiveData<Result<LoginData>> = MutableLiveData()
    val profileLiveData: MutableLiveData<Result<ProfileData>> = MutableLiveData()
    val forgotPasswordLiveData: MutableLiveData<Result<ForgotPasswordData>> = MutableLiveData()

    fun verifyUser(headersMap: HashMap<String, String>, email: String) {
        viewModelScope.launch {
            VerifyUserRunner(this@LoginViewModel, headersMap, email).run()
        }
    }
}
