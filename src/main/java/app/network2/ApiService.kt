/*
 * Declares the Retrofit endpoints for login, registration, password and profile changes, pages,
 * posts, categories, tags, settings, the master token and the latest timestamp. Each is a suspend
 * function that returns the decoded body directly, so a non-2xx reply throws
 * retrofit2.HttpException to the caller. Headers are passed as a map on every call; Retrofit
 * rejects a null value in a @HeaderMap or @QueryMap, so the String? maps must still hold no nulls.
 * Paths without a leading slash resolve against ApiClient's baseUrl.
 */
package app.network2

import app.DrateTor.android.network.models.login.ForgotPasswordData
import app.DrateTor.android.network.models.login.LoginData
import app.DrateTor.android.network.models.login.LogoutData
import app.DrateTor.android.network.models.login.VerifyUserData
import app.DrateTor.android.network.models.userProfile.ProfileData
import app.DrateTor.android.network.response.Categories
import app.DrateTor.android.network.response.GetAllPagesResponseList
import app.DrateTor.android.network.response.GetAllPostResponse
import app.DrateTor.android.network.response.InitApiResponse
import app.DrateTor.android.network.response.MasterTokenResponse
import app.DrateTor.android.network.response.Tags
import app.DrateTor.android.network.response.TagsResponse
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

// Retrofit reads the Java signatures: no wildcards in Map<String, Any> bodies.
@JvmSuppressWildcards
interface ApiService {
    // Login API
    @POST("login")
    suspend fun login(
        @HeaderMap headers: Map<String, String?>,
        @Body request: Map<String, Any>
    ): LoginData

    /**
     * The leading slash resolves from the host root and drops any path in baseUrl: with baseUrl
     * host/v1/, this requests host/api/pages/{id}.
     */
    @GET("/api/pages/{id}")
    suspend fun getPageById(
        @HeaderMap headerMap: Map<String, String>,
        @Path("id") id: String
    ): GetAllPagesResponseList

    /**
     * Decodes into the same GetAllPagesResponseList type as getPageById, so a post reply must fit
     * the page shape.
     */
    @GET("/api/posts/{id}")
    suspend fun getPostById(
        @HeaderMap headerMap: Map<String, String>,
        @Path("id") id: String
    ): GetAllPagesResponseList

    @POST("register")
    suspend fun register(
        @HeaderMap headers: Map<String, String?>,
        @Body userData: Map<String, String>
    ): LoginData

    @POST("verify-user")
    suspend fun verifyUser(
        @HeaderMap headers: Map<String, String?>,
        @Body body: Map<String, String>
    ): VerifyUserData

    @POST("lost-password")
    suspend fun lostPassword(
        @HeaderMap headers: Map<String, String?>,
        @Body request: Map<String, String>
    ): ForgotPasswordData

    /**
     * Sends a POST with no body; only the headers are passed.
     */
    @POST("logout")
    suspend fun logout(@HeaderMap headers: Map<String, String?>): LogoutData

    /**
     * Map entries whose value is null are dropped from the JSON body, since ApiClient's default
     * Gson does not serialize nulls.
     */
    @POST("user/change-password")
    suspend fun changePassword(
        @HeaderMap headers: Map<String, String?>,
        @Body request: Map<String, String?>
    ): ProfileData

    @PUT("user/update-profile")
    suspend fun updateProfile(
        @HeaderMap headers: Map<String, String?>,
        @Body request: Map<String, String?>
    ): ProfileData

    @GET("user/profile")
    suspend fun getProfile(@HeaderMap headers: Map<String, String?>): ProfileData

    // Pages API
    @GET("pages")
    suspend fun getPages(
        @HeaderMap headers: Map<String, String?>
    ): List<GetAllPagesResponseList>

    // Posts API
    @GET("posts/")
    suspend fun getPosts(
        @HeaderMap headers: Map<String, String?>,
        @QueryMap queryData: Map<String, String>
    ): GetAllPostResponse

    // Categories API
    @GET("categories")
    suspend fun getCategories(
        @HeaderMap headers: Map<String, String?>
    ): List<Categories>

    // Settings API
    @GET("settings")
    suspend fun getSettings(
        @HeaderMap headers: Map<String, String?>
    ): SettingsResponse

    // Master Token API
    @GET("master-token")
    suspend fun masterToken(
        @HeaderMap headers: Map<String, String?>
    ): MasterTokenResponse

    @GET("get-latest-timestamp")
    suspend fun getLatestTimestamp(
        @HeaderMap headers: Map<String, String?>
    ): InitApiResponse

    /**
     * Same tags endpoint as getTags; here Gson expects a bare JSON array, so an object-shaped
     * reply fails to parse.
     */
    @GET("tags")
    suspend fun getTagList(
        @HeaderMap headers: Map<String, String?>,
        @QueryMap queryData: Map<String, String>
    ): List<Tags>

    /**
     * Decodes the same endpoint as a TagsResponse object instead; which method fits depends on the
     * shape the server returns.
     */
    @GET("tags")
    suspend fun getTags(
        @HeaderMap headers: Map<String, String?>,
        @QueryMap queryData: Map<String, String>
    ): TagsResponse


}
