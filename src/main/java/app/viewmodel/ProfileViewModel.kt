/*
 * Holds the profile screen's result streams and turns request bodies into repository calls. Each
 * method builds a job with this ViewModel inside a viewModelScope coroutine, and the job writes
 * its Result into one of these LiveData fields. updateProfileData and changePassword first build
 * headers through repository.headers. The logout and delete jobs call the callback before
 * publishing a success.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.DrateTor.android.network.models.login.LogoutData
import app.DrateTor.android.network.models.userProfile.ProfileData
import app.data.ProfileRepository
import app.network2.Result
import kotlinx.coroutines.launch

class ProfileViewModel(val repository: ProfileRepository) : ViewModel() {

    /**
     * UpdateProfileDataJob writes its result here.
     */
    val profileLiveData: MutableLiveData<Result<ProfileData>> = MutableLiveData()
    val profileUpdateLiveData: MutableLiveData<Result<ProfileData>> = MutableLiveData()
    val logoutLiveData: MutableLiveData<Result<LogoutData>> = MutableLiveData()
    val deleteAccountLiveData: MutableLiveData<Result<LogoutData>> = MutableLiveData()
    val changePasswordLiveData: MutableLiveData<Result<ProfileData>> = MutableLiveData()

    /** PUT user/update-profile: the first and last name of the body, with the session's "type token" and the key. */
    fun updateProfileData(body: HashMap<String, String>, authorization: String, masterToken: String) {
        viewModelScope.launch {
            // A missing first_name or last_name key is sent as "" rather than rejected.
            UpdateProfileDataJob(this@ProfileViewModel, repository.headers(authorization, masterToken),
                body["first_name"].orEmpty(), body["last_name"].orEmpty()).run()
        }
    }

    /** POST user/change-password: the old and new password of the body, with the session's token and the key. */
    fun changePassword(body: HashMap<String, String>, accessToken: String, masterToken: String) {
        viewModelScope.launch {
            // A missing password key becomes "". For example, {"new_password": "x"} sends old ""
            // and new "x".
            ChangePasswordJob(this@ProfileViewModel, repository.headers(accessToken, masterToken),
                body["old_password"].orEmpty(), body["new_password"].orEmpty()).run()
        }
    }

    fun performLogout(masterToken: String, onSuccess: () -> Unit) {
        // masterToken becomes the job's accessToken.
        viewModelScope.launch { PerformLogoutJob(this@ProfileViewModel, masterToken, onSuccess).run() }
    }

    fun deleteAccount(masterToken: String, onSuccess: () -> Unit) {
        viewModelScope.launch { DeleteAccountJob(this@ProfileViewModel, masterToken, onSuccess).run() }
    }
}
