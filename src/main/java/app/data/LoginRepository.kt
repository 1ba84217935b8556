/*
 * Runs the login-flow API calls and wraps each one in a Result. Each public call maps its master
 * token through masterTokenFor and hands it to a one-shot continuation object. It then invokes
 * that object and casts the untyped reply to the expected data type, all inside safeApiCall. The
 * continuations read api and buildHeaders back from this repository, so both are used from outside
 * the class.
 */
package app.data

import app.DrateTor.android.network.models.login.ForgotPasswordData
import app.DrateTor.android.network.models.login.LoginData
import app.DrateTor.android.network.models.login.VerifyUserData
import app.DrateTor.android.network.models.userProfile.ProfileData
import app.network2.ApiService
import app.network2.AppConstants
import app.network2.Result
import app.viewmodel2.BaseRepository

class LoginRepository(val api: ApiService) : BaseRepository() {

    /**
     * Builds a new map on each call, so callers can add keys without affecting other requests.
     * Each token header is left out when its argument is empty: buildHeaders("", "m") sends
     * AmsMasterToken m and no Authorization.
     */
    fun buildHeaders(authToken: String, masterToken: String): HashMap<String, String> {
        val header = HashMap<String, String>()
        header.put("Content-Type", "application/json")
        header.put("Accept", "application/json")
        header.put("X-App-Device-Type", "android")
        try {
            header.put("X-App-Ver", "1.0.8")
        } catch (e: java.lang.Exception) {
            header.put("X-App-Ver", "1.0.0")
        }

        header.put("X-App-Code-Ver", "1.1.17")
        header.put("UDID", AppConstants.udid)
        header.put("AmsClientID", AppConstants.amsClientId)
        if (AppConstants.isDemoMode) {
            header.put("X-App-Demo-Token", "YOUR_DEMO_TOKEN")
        }

        if (authToken.isNotEmpty()) {
            header.put("Authorization", authToken)
        }

        if (masterToken.isNotEmpty()) {
            header.put("AmsMasterToken", masterToken)
        }

        return header
    }

    // The screen hands over AppConstants.baseUrl where the master token goes: that stands for the token the splash got.
    private fun masterTokenFor(given: String) = if (given == AppConstants.baseUrl) AppConstants.masterToken else given

    /**
     * For example, verifyUser(AppConstants.baseUrl, e) sends AppConstants.masterToken as
     * AmsMasterToken, while any other string goes out unchanged; the cast fixes the type of the
     * untyped reply.
     */
    suspend fun verifyUser(masterToken: String, email: String): Result<VerifyUserData> =
        safeApiCall { VerifyUserContinuation(this, masterTokenFor(masterToken), email)() as VerifyUserData }

    suspend fun userLogin(masterToken: String, params: HashMap<String, Any>): Result<LoginData> =
        safeApiCall { UserLoginContinuation(this, masterTokenFor(masterToken), params)() as LoginData }

    /**
     * Only the master token goes through masterTokenFor; authorization reaches the Authorization
     * header unchanged.
     */
    suspend fun getUserProfile(authorization: String, masterToken: String): Result<ProfileData> =
        safeApiCall { GetUserProfileContinuation(this, authorization, masterTokenFor(masterToken))() as ProfileData }

    suspend fun forgotPassword(masterToken: String, email: String): Result<ForgotPasswordData> =
        safeApiCall { ForgotPasswordContinuation(this, masterTokenFor(masterToken), email)() as ForgotPasswordData }

    /** Signs up with e-mail and password (the body RegisterUserContinuation builds). */
    suspend fun registerUser(masterToken: String, email: String, password: String): Result<LoginData> =
        safeApiCall { RegisterUserContinuation(this, masterTokenFor(masterToken), email, password)() as LoginData }
}
