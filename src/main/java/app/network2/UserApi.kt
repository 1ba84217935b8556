/*
 * Declares POST user/logout and user/user-app, returning Response wrappers so a non-2xx status
 * comes back as a value to check instead of an exception.
 */
package app.network2

import app.DrateTor.android.network.models.AllAppsModel
import app.DrateTor.android.network.response.AllAppsResponse
import app.DrateTor.android.network.response.LogOutResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface UserApi {
    @POST("user/logout")
    suspend fun logout(@HeaderMap headers: Map<String, String?>): Response<LogOutResponse>

    @POST("user/user-app")
    suspend fun userApp(
        @HeaderMap headers: Map<String, String?>,
        @Body request: AllAppsModel
    ): Response<AllAppsResponse>
}
