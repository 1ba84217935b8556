package app.data

import app.DrateTor.android.network.models.login.LogoutData
import app.DrateTor.android.network.models.userProfile.ProfileData
import app.network2.ApiService
import app.network2.AppConstants
import app.network2.Result
import app.viewmodel2.BaseRepository

/** Profile calls (profile, update, change password, logout) on the CMS API. */
class ProfileRepository(val api: ApiService) : BaseRepository() {

    /** POST user/change-password with the old and the new password. */
    suspend fun changePassword(oldPassword: String, newPassword: String, headers: HashMap<String, String>): Result<ProfileData> =
        safeApiCall { api.changePassword(headers, hashMapOf("old_password" to oldPassword, "new_password" to newPassword)) }

    /** PUT user/update-profile with the first and last name. */
    suspend fun updateProfileData(firstName: String, lastName: String, headers: HashMap<String, String>): Result<ProfileData> =
        safeApiCall { api.updateProfile(headers, hashMapOf("first_name" to firstName, "last_name" to lastName)) }

    /** POST logout with the given master token. */
    suspend fun performLogout(masterToken: String): Result<LogoutData> =
        safeApiCall { api.logout(headers("", masterToken)) }

    /** The app's request headers: the user's Authorization (when given) and the master token. */
    fun headers(authorization: String, masterToken: String): HashMap<String, String> {
        val header = HashMap<String, String>()
        header["Content-Type"] = "application/json"
        header["Accept"] = "application/json"
        header["X-App-Device-Type"] = "android"
        header["UDID"] = AppConstants.udid
        header["AmsClientID"] = AppConstants.amsClientId
        if (authorization.isNotEmpty()) header["Authorization"] = authorization
        if (masterToken.isNotEmpty()) header["AmsMasterToken"] = masterToken
        return header
    }
}
