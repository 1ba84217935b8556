/*
 * Describes one page record as it arrives in JSON, mapping each snake_case key through
 * @SerializedName onto a mutable Kotlin property. Every constructor parameter has a default, so
 * keys missing from the payload keep those defaults: lists start empty, isFeatured starts false
 * and featuredMedia starts as a new FeaturedMedia rather than null.
 */
package app.DrateTor.android.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equals and hashCode cover every property, and copy is shallow, so a copy shares
 * the same list instances. Implementing Serializable means Java serialization writes every field,
 * so Content, FeaturedMedia, AuthorData, Categories, Tags and AttributesData must also be
 * serializable or writing throws NotSerializableException. The Any? fields author,
 * isassigncategory and isassigntag hold whatever shape Gson picks for untyped JSON, such as a map,
 * a number or a string.
 */
data class GetAllPagesResponseList(

    @SerializedName("deleted_at") var deletedAt: String? = null,
    @SerializedName("app_id") var appId: Int? = null,
    @SerializedName("user_id") var userId: Int? = null,
    @SerializedName("client_id") var clientId: Int? = null,
    @SerializedName("type") var type: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("content") var content: ArrayList<Content> = arrayListOf(),
    @SerializedName("excerpt") var excerpt: String? = null,
    @SerializedName("author") var author: Any? = null,
    @SerializedName("featured_media") var featuredMedia: FeaturedMedia? = FeaturedMedia(),
    @SerializedName("source_file") var sourceFile: String? = null,
    @SerializedName("comment_status") var commentStatus: String? = null,
    @SerializedName("parent") var parent: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("level") var level: Int? = null,
    @SerializedName("monetization") var monetization: ArrayList<String> = arrayListOf(),
    @SerializedName("updated_at") var updatedAt: String? = null,
    @SerializedName("created_at") var createdAt: String? = null,
    @SerializedName("isassigncategory") var isassigncategory: Any? = null,
    @SerializedName("isassigntag") var isassigntag: Any? = null,
    @SerializedName("author_user_id") var authorUserId: Long? = null,
    @SerializedName("related_to") var relatedTo: String? = null,
    @SerializedName("show_author") var showAuthor: Int? = null,
    @SerializedName("show_categories") var showCategories: Int? = null,
    @SerializedName("show_tags") var showTags: Int? = null,
    @SerializedName("show_related_posts") var showRelatedPost: Int? = null,
    @SerializedName("show_publish_date") var showPublishDate: Int? = null,
    @SerializedName("author_data") var authorData: AuthorData? = null,
    @SerializedName("override_post_master_settings") var overridePostMaster: Int? = null,
    @SerializedName("_id") var id: String? = null,
    @SerializedName("categories") var categories: ArrayList<Categories> = arrayListOf(),
    @SerializedName("is_featured") var isFeatured: Boolean = false,
    @SerializedName("published_immediate") var publishedImmediate: Boolean? = null,
    @SerializedName("published_at") var publishedAt: String? = null,
    @SerializedName("tags") var tags: ArrayList<Tags> = arrayListOf(),
    @SerializedName("attributes") var attributes: ArrayList<String> = arrayListOf(),
    @SerializedName("attributes_data") var attributesData: ArrayList<AttributesData> = arrayListOf()

) : Serializable
