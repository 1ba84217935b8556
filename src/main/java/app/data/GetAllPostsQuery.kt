/*
 * Loads a page of posts for the repository, from the network when it is reported available and
 * from the local Room database otherwise. Online, the API response is returned unchanged, and when
 * a database exists its posts and attributes are first copied into it as entities. Offline, the
 * same query map is turned into a SQL statement whose filters, sorting and paging mirror the API
 * parameters. The matching post rows are then mapped back into response objects, together with
 * every stored attribute. The result has the same response type on both paths.
 */
package app.data

import app.DrateTor.android.network.response.GetAllPagesResponseList
import app.DrateTor.android.network.response.GetAllPostResponse
import app.DrateTor.android.network.response.Values
import app.DrateTor.android.network.response.Attributes
import app.ads.AppLog
import app.entity.AttributeEntity
import app.entity.PostsEntity
import androidx.sqlite.db.SimpleSQLiteQuery
import java.util.regex.Pattern

/**
 * Extension on SplashRepository that uses its prefs, api and database members; map carries the API
 * query parameters and is also parsed for the offline query.
 */
suspend fun SplashRepository.getAllPostsQuery(
    accessToken: String,
    map: Map<String, String>
): GetAllPostResponse {
    // The access token is added under "AmsMasterToken" to the headers from buildHeaders before the
    // request is made.
    val header = SplashRepository.buildHeaders()
    header["AmsMasterToken"] = accessToken

    // A missing prefs object counts as online, so the network path is tried.
    val isNetworkAvailable = prefs?.isNetworkAvailable() ?: true
    if (isNetworkAvailable) {
        val api = api.getAllPosts(
            header,
            map
        )
        // Every online read is synced into the Room database, read back offline in offline or demo mode
        if (database == null) {
            // Without a database there is nothing to sync into, so the network result goes back as
            // is.
            return api
        }
        // Save fetched post data into Room database
        val postsEntities = ArrayList<PostsEntity>()
        val listposts = api.listposts
        if (listposts != null) {
            for (post in listposts) {
                // Nullable text fields fall back to "" and numeric fields to 0 or 0L; content,
                // categories, tags, attributes and the remaining fields are stored exactly as
                // received.
                val postEntity = PostsEntity(
                    postId = post.id ?:"",
                    title = post.title?:"",
                    status = post.status?:"",
                    level = post.level ?:0,
                    appId = post.appId ?:0,
                    userId = post.userId ?: 0,
                    clientId = post.clientId ?:0,
                    type = post.type ?:"",
                    slug = post.slug ?:"",
                    description = post.description ?:"",
                    sourceFile = post.sourceFile ?: "",
                    excerpt = post.excerpt ?: "",
                    updatedAt = post.updatedAt ?:"",
                    createdAt = post.createdAt ?:"",
                    authorUserId = post.authorUserId ?: 0L,
                    authorName = post.authorData?.name ?:"",
                    authorProfileImage = post.authorData?.profileImage ?:"",
                    content = post.content,
                    overridePostMasterSettings = post.overridePostMaster ?: 0,
                    showCategories = post.showCategories ?: 0,
                    showTags = post.showTags ?: 0,
                    showAuthor = post.showAuthor ?: 0,
                    showPublishDate = post.showPublishDate ?: 0,
                    showRelatedPost = post.showRelatedPost ?: 0,
                    relatedTo = post.relatedTo ?: "",
                    deletedAt = post.deletedAt,
                    featuredMedia = post.featuredMedia,
                    commentStatus = post.commentStatus,
                    parentId = post.parent,
                    monetization = post.monetization,
                    categories = post.categories,
                    isFeatured = post.isFeatured,
                    publishedImmediate = post.publishedImmediate,
                    publishedAt = post.publishedAt,
                    tags = post.tags,
                    attributes = post.attributes,
                    attributesData = post.attributesData
                )
                postsEntities.add(postEntity)
            }
        }
        // All posts of this response are written in one call, even when the list is empty.
        database?.commonDao()?.insertPosts(postsEntities)

        // Attribute definitions are stored separately, so the offline path can return them without
        // any filter.
        val listAttr = api.attributes
        val attrEntities = ArrayList<AttributeEntity>()
        listAttr.forEach {
            val attr = AttributeEntity(
                id = it.id?:"",
                values =  it.values,
                label = it.label,
                iconName = it.icon_name
            )
            attrEntities.add(attr)
        }
        database?.commonDao()?.insertAttributes(attrEntities)

        return api
    } else {
        // Offline filter search: build WHERE conditions dynamically from query params
        var searchKey = ""
        // Matches keys such as "filter[category]" and captures the text between the brackets; the
        // lazy group stops at the first "]".
        var pattern = Pattern.compile("filter\\[(.+?)\\]")

        var categoriesIdList: List<String> = listOf()
        var tagsIdList: List<String> = listOf()
        val newCustomFilters = mutableListOf<String>()
        val customFilterArgs = mutableListOf<Any>()

        // Determine pagination values from map
        var limit = if (map["limit"] != null) map["limit"]!!.toInt() else 20
        var offset = if (map["skip"] != null) map["skip"]!!.toInt() else 0
        var sort = if (map["limit"] != null) map["limit"]!!.toInt() else 0
        var pageNumber = if (map["skip"] != null) map["skip"]!!.toInt() else 0
        searchKey = map["search"] ?: ""
        // Any sorting value other than "asc" or "featured" falls back to newest first.
        val sorting = map["sorting"] ?: "desc"

        // Convert sorting param to SQL ORDER BY clause
        val orderByClause = when (sorting) {
            "asc" -> "created_at ASC "
            "featured" -> "is_featured DESC "
            else -> "created_at DESC "
        }

        // Parse filter params — filter[category], filter[post_tag] and other filter keys as custom filters
        for ((key, value) in map) {
            val matcher = pattern.matcher(key)
            if (matcher.find()) {
                val res = matcher.toMatchResult()
                if (res.group(1).equals("category")) {
                    // "a, b" becomes ["a", "b"]; each id later fills one placeholder.
                    categoriesIdList = value.split(",").map { it.trim() }
                } else if (res.group(1).equals("post_tag")) {
                    tagsIdList = value.split(",").map { it.trim() }
                } else {
                    // Any other filter key becomes an attribute filter; splitting never returns an
                    // empty list, so a blank value gives [""], which matches any non-empty
                    // attribute text.
                    val customValue = value.split(",").map { it.trim() }
                    if (customValue.isNotEmpty()) {
                        // One LIKE per value, joined by OR, e.g. two values give two placeholders
                        // inside one parenthesised group.
                        val customFilter = "(" + customValue.joinToString(" OR ") {
                            "(m.value IS NOT NULL AND m.value !=  '' AND m.value LIKE '%' || ? || '%')"
                        } + ")"
                        newCustomFilters.add(customFilter)
                        // Arguments are added in the same order as the placeholders of this group.
                        customFilterArgs.addAll(customValue)
                    }
                }
            }
        }
        // Build category SQL clause
        var categorySqlString: String? = null
        if (categoriesIdList.isNotEmpty()) {
            // One placeholder per category id, matched as a substring of the lowercased category
            // id from the c join.
            val categoryConditions = categoriesIdList.joinToString(" OR ") {
                "c.lowercase_category_id LIKE '%' || ? || '%'"
            }
            categorySqlString = "($categoryConditions)"
        }
        // Build tags SQL clause
        var tagSqlString: String? = null
        if (tagsIdList.isNotEmpty()) {
            // Tags need an exact id match on the t join.
            val tagCondition = tagsIdList.joinToString(" OR ") {
                "t.tagId = ?"
            }
            tagSqlString = "($tagCondition)"
        }
        // Build custom attribute filter SQL
        var customFilterString: String? = null
        if (newCustomFilters.isNotEmpty()) {
            // Separate custom filter keys are ANDed, so a post must satisfy every attribute filter
            // given.
            customFilterString = "(" + newCustomFilters.joinToString(" AND ")  + ")"
        }
        // Build search SQL
        var searchSql: String? = null
        if (searchKey.isNotEmpty()) {
            // Double single quotes so the search text stays inside the SQL string literal
            val sqlSearchKey = searchKey.replace("'", "''")
            searchSql = "(title LIKE '%$sqlSearchKey%' " +
                    "OR description LIKE '%$sqlSearchKey%' " +
                    "OR slug LIKE '%$sqlSearchKey%' " +
                    "OR content LIKE '%$sqlSearchKey%' " +
                    ")"
        }

        // Conditions and bindArgs are filled in the same order (category, tag, custom), which
        // keeps the i-th "?" bound to the i-th argument.
        val conditions = mutableListOf<String>()
        val bindArgs = mutableListOf<Any>()
        if (!categorySqlString.isNullOrEmpty()) {
            conditions.add(categorySqlString)
            bindArgs.addAll(categoriesIdList)
        }
        if (!tagSqlString.isNullOrEmpty()) {
            conditions.add(tagSqlString)
            bindArgs.addAll(tagsIdList)
        }
        if (!customFilterString.isNullOrEmpty()) {
            conditions.add(customFilterString)
            bindArgs.addAll(customFilterArgs)
        }
        // The search clause has no placeholders, so it adds nothing to bindArgs.
        if (searchKey.isNotEmpty() && searchSql != null) conditions.add(searchSql)
        val whereClause = conditions.joinToString(" AND ")

        // The tables the filters name: c = a post's categories, t = its tags, m = its attribute values
        val filterTables =
            " LEFT JOIN (SELECT posts.post_id AS post_id, lower(json_extract(j.value, '\$._id')) AS lowercase_category_id" +
            " FROM posts, json_each(posts.categories) AS j) AS c ON c.post_id = posts.post_id" +
            " LEFT JOIN (SELECT posts.post_id AS post_id, json_extract(j.value, '\$._id') AS tagId" +
            " FROM posts, json_each(posts.tags) AS j) AS t ON t.post_id = posts.post_id" +
            " LEFT JOIN (SELECT post_id, attributes AS value FROM posts) AS m ON m.post_id = posts.post_id "

        // With a search key the page is cut after the in-memory search filter below
        val pagingClause = if (searchKey.isNotEmpty()) "" else " LIMIT ${limit} OFFSET ${offset} "
        // An empty whereClause means no search key either, so the unfiltered query always pages in
        // SQL.
        val sql = if (whereClause.isNotEmpty()) {
            (" SELECT DISTINCT posts.* FROM posts $filterTables" +
            " WHERE ($whereClause) " +
            " ORDER BY $orderByClause $pagingClause").trimIndent()
        } else {
            (" SELECT * FROM posts " +
            " ORDER BY $orderByClause LIMIT ${limit} OFFSET ${offset} ").trimIndent()
        }

        // SimpleSQLiteQuery binds bindArgs to the "?" placeholders from left to right.
        val newPostsFilter = database?.commonDao()?.getFilteredPosts(
            query = SimpleSQLiteQuery(sql, bindArgs.toTypedArray())
        )
        // Attributes are loaded in full, whatever filters apply to the posts.
        val fetchAttr = database?.commonDao()?.getAllAttributes()
        val newPostsResponseList = ArrayList<GetAllPagesResponseList>()
        val allPagesResponse = GetAllPostResponse()

        if (newPostsFilter != null) {
            AppLog.log("size of new Post list is --------" + newPostsFilter.size)
            // With a search key, the SQL result is unpaged and is checked again in memory; this
            // check also looks inside the text of paragraph, heading, title and code content
            // items.
            if (searchKey.isNotEmpty() && newPostsFilter.size > 0) {
                // Search key is set: keep posts whose title, description, slug or content match it
                val originalList = newPostsFilter.toMutableList()
                val filterList = originalList.filter {
                    it.title.contains(searchKey, ignoreCase = true)
                            || it.description.contains(searchKey, ignoreCase = true)
                            || it.slug.contains(searchKey, ignoreCase = true)
                            || it.content.any { c ->
                        when (c.itemType) {
                            "paragraph" -> c.value?.paragraph?.text?.contains(searchKey, ignoreCase = true) == true
                            "heading"   -> c.value?.heading?.text?.contains(searchKey, ignoreCase = true) == true
                            "title"     -> c.value?.title?.text?.contains(searchKey, ignoreCase = true) == true
                            "code"      -> c.value?.code?.text?.contains(searchKey, ignoreCase = true) == true
                            else        -> false
                        }
                    }
                }
                if (filterList.isNotEmpty()) {
                    // Paging is applied after filtering, e.g. 45 matches with skip 40 and limit 20
                    // give the last 5; a negative limit keeps everything after the offset.
                    val pageList = filterList.drop(offset.coerceAtLeast(0)).let { if (limit < 0) it else it.take(limit) }
                    for (pages in pageList) {
                        // Each stored entity is turned back into the network response shape.
                        val response = mapToPagesResponse(pages)
                        newPostsResponseList.add(response)
                    }
                }
            } else {
                // No search key: return all queried posts in their current order
                val originalList = newPostsFilter.toMutableList()
                // These rows are already sorted and paged by the SQL.
                for (pages in originalList) {
                    val response = mapToPagesResponse(pages)
                    newPostsResponseList.add(response)
                }
            }
            // When the search leaves no match, listposts is an empty list; when the DAO result is
            // null, the response keeps its default listposts.
            allPagesResponse.listposts = newPostsResponseList

        }
        if (fetchAttr != null) {
            val attributesResponse = ArrayList<Attributes>()
            for (attr in fetchAttr){
                // Stored attribute values are handed to the response as an ArrayList of Values.
                val values = attr.values as ArrayList<Values>
                attributesResponse.add(Attributes(
                    id = attr.id,
                    label = attr.label,
                    icon_name = attr.iconName,
                    values = values
                ));
            }
            allPagesResponse.attributes = attributesResponse
        }

        // Offline, only listposts and attributes are filled; other response fields keep the
        // defaults of GetAllPostResponse().
        return allPagesResponse
    }
}
