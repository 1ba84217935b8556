/*
 * Serves the startup and content calls: tokens, settings, init data, pages, categories, tag
 * search, and page and post details. Each call returns a Result from safeApiCall. Header maps come
 * from the companion's buildHeaders, which the instance method forwards to. headersWith adds the
 * master token that every call except getToken takes. Some calls go straight to api, while others
 * run through helper objects that receive this repository. toResponse turns a stored PostsEntity
 * back into the network page model.
 */
package app.data

import app.DrateTor.android.base.AppDatabase
import app.DrateTor.android.network.response.AttributesData
import app.DrateTor.android.network.response.AuthorData
import app.DrateTor.android.network.response.Categories
import app.DrateTor.android.network.response.Content
import app.DrateTor.android.network.response.GetAllPagesResponseList
import app.DrateTor.android.network.response.Tags
import app.ads.ColorUtils
import app.config.AppConfig
import app.entity.PostsEntity
import app.network2.ApiService
import app.network2.AppConstants
import app.network2.NetworkChecker
import app.viewmodel2.BaseRepository
import app.network2.Result
import app.DrateTor.android.network.response.InitApiResponse
import app.DrateTor.android.network.response.MasterTokenResponse
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse
import java.io.IOException

class SplashRepository(
    val api: ApiService,
    val database: AppDatabase?,
    val prefs: NetworkChecker?
) : BaseRepository() {

    /**
     * Read from AppConfig once, when the instance is built; demoMode additionally checks
     * ColorUtils.offlineModeEnabled on every read.
     */
    val s_demoAppMode: Boolean = AppConfig.demoAppMode

    /**
     * Maps field by field. content, categories, tags and attributesData are cast to ArrayList as
     * they are, while monetization and attributes are copied into new ArrayLists. authorData is
     * built from the author id as a string, the author name and the profile image.
     */
    fun toResponse(entity: PostsEntity): GetAllPagesResponseList {
        return GetAllPagesResponseList(
            id = entity.postId,
            parent = entity.parentId,
            title = entity.title,
            slug = entity.slug,
            excerpt = entity.excerpt,
            content = entity.content as ArrayList<Content>,
            featuredMedia = entity.featuredMedia,
            type = entity.type,
            status = entity.status,
            level = entity.level,
            appId = entity.appId,
            userId = entity.userId,
            clientId = entity.clientId,
            description = entity.description,
            sourceFile = entity.sourceFile,
            commentStatus = entity.commentStatus,
            monetization = ArrayList(entity.monetization),
            deletedAt = entity.deletedAt,
            updatedAt = entity.updatedAt,
            createdAt = entity.createdAt,
            authorUserId = entity.authorUserId,
            relatedTo = entity.relatedTo,
            showAuthor = entity.showAuthor,
            showCategories = entity.showCategories,
            showTags = entity.showTags,
            showRelatedPost = entity.showRelatedPost,
            showPublishDate = entity.showPublishDate,
            authorData = AuthorData(entity.authorUserId.toString(), entity.authorName, entity.authorProfileImage),
            overridePostMaster = entity.overridePostMasterSettings,
            categories = entity.categories as ArrayList<Categories>,
            isFeatured = entity.isFeatured,
            publishedImmediate = entity.publishedImmediate,
            publishedAt = entity.publishedAt,
            tags = entity.tags as ArrayList<Tags>,
            attributes = ArrayList(entity.attributes),
            attributesData = entity.attributesData as ArrayList<AttributesData>
        )
    }

    /** Callers without a repository instance (the data bodies) call buildHeaders() on the class. */
    companion object {
    /**
     * Gives the common headers with no token at all. A new map is built on each call, so
     * GetTokensContinuation and headersWith can add keys to it freely.
     */
    fun buildHeaders(): HashMap<String, String> {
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

        return header
    }
    }

    /**
     * Lets code that holds an instance, such as GetTokensContinuation, reach the companion's
     * headers.
     */
    fun buildHeaders(): HashMap<String, String> = Companion.buildHeaders()

    /** Whether the offline copy is read back when offline: in demo mode or with the user's offline mode on. */
    val demoMode: Boolean get() = s_demoAppMode || ColorUtils.offlineModeEnabled

    /**
     * Exposes the constructor's prefs, which may be null.
     */
    val preferences: NetworkChecker? get() = prefs

    /**
     * Performs the same mapping as toResponse under a second name.
     */
    fun mapToPagesResponse(entity: PostsEntity): GetAllPagesResponseList = toResponse(entity)

    /**
     * Unlike LoginRepository.buildHeaders, this puts in the master token even when it is empty, so
     * AmsMasterToken is always present.
     */
    private fun headersWith(masterToken: String): HashMap<String, String> =
        buildHeaders().apply { put("AmsMasterToken", masterToken) }

    /**
     * Takes no master token; GetTokensContinuation sends the client secret instead.
     */
    suspend fun getToken(): Result<MasterTokenResponse> =
        safeApiCall { GetTokensContinuation(this)() as MasterTokenResponse }

    /**
     * The helper's untyped reply is cast to SettingsResponse here.
     */
    suspend fun getSettings(masterToken: String): Result<SettingsResponse> =
        safeApiCall { GetSettingsCoroutine(this, masterToken)() as SettingsResponse }

    suspend fun getInitApi(masterToken: String): Result<InitApiResponse?> =
        safeApiCall { GetInitApi(this, masterToken)() }

    /**
     * Pages and categories go straight to api with the master-token headers, with no helper object
     * in between.
     */
    suspend fun getAllPages(masterToken: String): Result<List<GetAllPagesResponseList>> =
        safeApiCall { api.getPages(headersWith(masterToken)) }

    suspend fun getAllCategories(masterToken: String): Result<List<Categories>?> =
        safeApiCall { api.getCategories(headersWith(masterToken)) }

    suspend fun getAllTagsSearch(masterToken: String, queryParams: Map<String, String>): Result<List<Tags>> =
        safeApiCall { GetAllTagsSearch(this, masterToken, queryParams)() }

    /**
     * Unlike in getPostDetails, a null from the helper is not turned into an exception here.
     */
    suspend fun getPagesDetails(masterToken: String, pageId: String): Result<GetAllPagesResponseList?> =
        safeApiCall { GetPageDetailsOffline(this, masterToken, pageId)() }

    /** Offline outside demo mode there is no post, which is a failure here. */
    suspend fun getPostDetails(masterToken: String, postId: String): Result<GetAllPagesResponseList> =
        safeApiCall { GetPostCoroutine(this, masterToken, postId)() ?: throw IOException("Post $postId is not available offline") }
}
