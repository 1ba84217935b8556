/*
 * Returns one post by its ID as a GetAllPagesResponseList, either fetched from the repository's
 * API or rebuilt from the local database. The invoke operator chooses the path. With the network
 * available, or with no preferences object, it fetches the post, stores a PostDetailsEntity copy
 * and returns the response. Offline, it returns data only in demo mode, trying the posts table
 * first and then the post-details table. buildFromPost and buildFromDetails map the two entity
 * types back into the response type, so callers get the same type either way.
 */
package app.data

import app.DrateTor.android.network.response.AttributesData
import app.DrateTor.android.network.response.AuthorData
import app.DrateTor.android.network.response.Categories
import app.DrateTor.android.network.response.Content
import app.DrateTor.android.network.response.FeaturedMedia
import app.DrateTor.android.network.response.GetAllPagesResponseList
import app.DrateTor.android.network.response.Tags
import app.DrateTor.android.repository.SplashRepository
import app.entity.PostDetailsEntity
import app.entity.PostsEntity

/**
 * Holds the repository whose api, database, preferences and demoMode it reads, plus the token and
 * post ID that stay fixed for every call.
 */
internal class GetPostCoroutine(
    private val repository: SplashRepository,
    private val masterToken: String,
    private val postId: String
) {
    /**
     * Returns null in three cases: offline outside demo mode, a null first post entity, or a null
     * first details entity. An offline miss in both tables instead yields an empty response
     * object.
     */
    suspend operator fun invoke(): GetAllPagesResponseList? {
        val headers = SplashRepository.buildHeaders()
        headers["AmsMasterToken"] = masterToken
        val prefs = repository.preferences
        // A null preferences object counts as online, so the API is called.
        if (prefs != null && !prefs!!.isNetworkAvailable) {
            // Offline: serve the cached post, falling back to the cached post details
            if (!repository.demoMode) {
                return null
            }
            // The posts table is read before the details table, although the online path below
            // writes only to the details table.
            val posts: List<PostsEntity>? = repository.database?.commonDao()?.getPosts(postId)
            if (posts != null && !posts.isEmpty()) {
                // Only the first row is used when several rows match the post ID.
                val entity: PostsEntity? = posts!!.get(0)
                return if (entity == null) null else buildFromPost(entity)
            }
            return loadFromDetails()
        }
        // This call is outside any try block, so a failure from getPost propagates to the caller
        // and nothing is cached.
        val pages: GetAllPagesResponseList =
            repository.api.getPost(headers, postId)
        // Without a database the fetched response is returned uncached.
        if (repository.database == null) {
            return pages
        }
        // Cache the fetched post for offline use
        repository.database?.commonDao()?.insertPost(
            PostDetailsEntity(
                pages.id ?: "",
                pages.title ?: "",
                pages.status ?: "",
                pages.level ?: 0,
                pages.appId ?: 0,
                pages.userId ?: 0,
                pages.clientId ?: 0,
                pages.type ?: "",
                pages.slug ?: "",
                pages.description ?: "",
                pages.sourceFile ?: "",
                pages.excerpt ?: "",
                pages.updatedAt ?: "",
                pages.createdAt ?: "",
                pages.authorUserId ?: 0L,
                pages.authorData?.name ?: "",
                pages.authorData?.profileImage ?: "",
                pages.content,
                pages.overridePostMaster ?: 0,
                pages.showCategories ?: 0,
                pages.showTags ?: 0,
                pages.showAuthor ?: 0,
                pages.showPublishDate ?: 0,
                pages.showRelatedPost ?: 0,
                pages.relatedTo ?: "",
                pages.deletedAt ?: "",
                pages.featuredMedia ?: FeaturedMedia(),
                pages.commentStatus ?: "",
                pages.parent ?: "",
                java.util.ArrayList(),
                pages.categories,
                pages.isFeatured,
                pages.publishedImmediate,
                pages.publishedAt ?: "",
                pages.tags,
                pages.attributes,
                pages.attributesData
            )
        )
        // Returns the API response itself, not the stored entity, so defaults filled in for the
        // cache never reach the caller; a null level, for example, is stored as 0 but returned as
        // null.
        return pages
    }

    /**
     * Reads cached post details for postId. A null or empty result gives an empty
     * GetAllPagesResponseList rather than null, so an offline miss is not reported as null.
     */
    private suspend fun loadFromDetails(): GetAllPagesResponseList? {
        val entities: List<PostDetailsEntity>? =
            repository.database?.commonDao()?.getPostDetails(postId)
        if (entities == null || entities!!.isEmpty()) {
            return GetAllPagesResponseList()
        }
        val e = entities!!.get(0)
        return if (e == null) null else buildFromDetails(e)
    }

    /**
     * Copies a PostsEntity field by field and rebuilds the nested AuthorData from the flattened
     * author columns, turning the numeric author user ID into a string, for example 42 into "42".
     */
    private fun buildFromPost(f: PostsEntity): GetAllPagesResponseList {
        return GetAllPagesResponseList(
            deletedAt = f.deletedAt,
            appId = f.appId,
            userId = f.userId,
            clientId = f.clientId,
            type = f.type,
            title = f.title,
            slug = f.slug,
            description = f.description,
            content = f.content as ArrayList<Content>,
            excerpt = f.excerpt,
            featuredMedia = f.featuredMedia,
            sourceFile = f.sourceFile,
            commentStatus = f.commentStatus,
            parent = f.parentId,
            status = f.status,
            level = f.level,
            updatedAt = f.updatedAt,
            createdAt = f.createdAt,
            authorUserId = f.authorUserId,
            relatedTo = f.relatedTo,
            showAuthor = f.showAuthor,
            showCategories = f.showCategories,
            showTags = f.showTags,
            showRelatedPost = f.showRelatedPost,
            showPublishDate = f.showPublishDate,
            authorData = AuthorData(
                userId = f.authorUserId.toString(),
                name = f.authorName,
                profileImage = f.authorProfileImage
            ),
            overridePostMaster = f.overridePostMasterSettings,
            id = f.postId,
            categories = f.categories as ArrayList<Categories>,
            attributes = f.attributes as ArrayList<String>,
            tags = f.tags as ArrayList<Tags>,
            isFeatured = f.isFeatured,
            publishedImmediate = f.publishedImmediate,
            publishedAt = f.publishedAt,
            attributesData = f.attributesData as ArrayList<AttributesData>
        )
    }

    /**
     * Does the same mapping as buildFromPost for a PostDetailsEntity, including the AuthorData
     * rebuild and the list casts to ArrayList.
     */
    private fun buildFromDetails(e: PostDetailsEntity): GetAllPagesResponseList {
        return GetAllPagesResponseList(
            updatedAt = e.updatedAt,
            createdAt = e.createdAt,
            type = e.type,
            clientId = e.clientId,
            id = e.postId,
            appId = e.appId,
            userId = e.userId,
            relatedTo = e.relatedTo,
            deletedAt = e.deletedAt,
            showAuthor = e.showAuthor,
            showCategories = e.showCategories,
            showRelatedPost = e.showRelatedPost,
            showTags = e.showTags,
            title = e.title,
            slug = e.slug,
            description = e.description,
            content = e.content as ArrayList<Content>,
            excerpt = e.excerpt,
            featuredMedia = e.featuredMedia,
            sourceFile = e.sourceFile,
            commentStatus = e.commentStatus,
            showPublishDate = e.showPublishDate,
            parent = e.parentId,
            status = e.status,
            level = e.level,
            authorUserId = e.authorUserId,
            authorData = AuthorData(
                userId = e.authorUserId.toString(),
                name = e.authorName,
                profileImage = e.authorProfileImage
            ),
            overridePostMaster = e.overridePostMasterSettings,
            categories = e.categories as ArrayList<Categories>,
            attributes = e.attributes as ArrayList<String>,
            tags = e.tags as ArrayList<Tags>,
            isFeatured = e.isFeatured,
            publishedImmediate = e.publishedImmediate,
            publishedAt = e.publishedAt,
            attributesData = e.attributesData as ArrayList<AttributesData>
        )
    }
}
