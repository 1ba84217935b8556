package app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.DrateTor.android.network.models.login.LogoutData
import app.DrateTor.android.network.models.userProfile.ProfileData
import app.data.ProfileRepository
import app.network2.Result

class ProfileViewModel(val repository: ProfileRepository) : ViewModel() {

    val profileLiveData: MutableLiveData<Result<ProfileData>> = MutableLiveData()
    val profileUpdateLiveData: MutableLiveData<Result<ProfileData>> = MutableLiveData()
    val logoutLiveData: MutableLiveData<Result<LogoutData>> = MutableLiveData()
    val deleteAccountLiveData: MutableLiveData<Result<LogoutData>> = MutableLiveData()
    val changePasswordLiveData: MutableLiveData<Result<ProfileData>> = MutableLiveData()

}
