package app.data

import app.DrateTor.android.base.AppDatabase
import app.DrateTor.android.network.response.AttributesData
import app.DrateTor.android.network.response.AuthorData
import app.DrateTor.android.network.response.Categories
import app.DrateTor.android.network.response.Content
import app.DrateTor.android.network.response.GetAllPagesResponseList
import app.DrateTor.android.network.response.Tags
import app.config.AppConfig
import app.entity.PostsEntity
import app.network2.ApiService
import app.network2.AppConstants
import app.network2.NetworkChecker
import app.viewmodel2.BaseRepository

class SplashRepository(
    val api: ApiService,
    val database: AppDatabase,
    val prefs: NetworkChecker
) : BaseRepository() {

    val s_demoAppMode: Boolean = AppConfig.demoAppMode

    fun toResponse(entity: PostsEntity): GetAllPagesResponseList {
        return GetAllPagesResponseList(
            entity.postId,
            entity.parentId,
            entity.menuOrder,
            entity.commentCount,
            entity.title,
            entity.slug,
            entity.excerpt,
            entity.link,
            entity.contentList as ArrayList<Content>,
            entity.date,
            null,
            entity.featuredMedia,
            entity.modifiedDate,
            entity.postType,
            entity.format,
            entity.status,
            entity.pageNumber,
            entity.images as ArrayList<String>,
            entity.videoUrl,
            entity.audioUrl,
            null,
            null,
            entity.authorId,
            entity.shareUrl,
            entity.viewCount,
            entity.likeCount,
            entity.shareCount,
            entity.bookmarkCount,
            entity.ratingCount,
            AuthorData(entity.authorId.toString(), null, entity.authorName, entity.authorAvatar),
            entity.categoryId,
            entity.language,
            entity.categories as ArrayList<Categories>,
            entity.isBookmarked,
            entity.isLiked,
            entity.extraData,
            entity.tags as ArrayList<Tags>,
            entity.galleryImages as ArrayList<String>,
            entity.attributes as ArrayList<AttributesData>
        )
    }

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
