/*
 * Declares the same thirty-seven fields as PostDetailsEntity, in the same order and with the same
 * types, but as a distinct type. A value of one is therefore not accepted where the other is
 * expected and must be rebuilt field by field.
 */
package app.entity

import app.DrateTor.android.network.response.AttributesData
import app.DrateTor.android.network.response.Categories
import app.DrateTor.android.network.response.Content
import app.DrateTor.android.network.response.FeaturedMedia
import app.DrateTor.android.network.response.Tags

/**
 * Unlike PagesEntity, parentId is nullable here and the author is kept as flat authorUserId,
 * authorName and authorProfileImage fields instead of an AuthorData object. Positional
 * construction depends on field order, so reordering parameters would silently swap same-typed
 * arguments such as the Int show flags.
 */
data class PostsEntity(
    val postId: String,
    val title: String,
    val status: String,
    val level: Int,
    val appId: Int,
    val userId: Int,
    val clientId: Int,
    val type: String,
    val slug: String,
    val description: String,
    val sourceFile: String,
    val excerpt: String,
    val updatedAt: String,
    val createdAt: String,
    val authorUserId: Long,
    val authorName: String,
    val authorProfileImage: String,
    val content: List<Content>,
    val overridePostMasterSettings: Int,
    val showCategories: Int,
    val showTags: Int,
    val showAuthor: Int,
    val showPublishDate: Int,
    val showRelatedPost: Int,
    val relatedTo: String,
    val deletedAt: String?,
    val featuredMedia: FeaturedMedia?,
    val commentStatus: String?,
    val parentId: String?,
    val monetization: List<String>,
    val categories: List<Categories>,
    val isFeatured: Boolean,
    val publishedImmediate: Boolean?,
    val publishedAt: String?,
    val tags: List<Tags>,
    val attributes: List<String>,
    val attributesData: List<AttributesData>
)
