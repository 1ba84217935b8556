/*
 * Loads a page of tags, either from the API or, when offline in demo mode, from the local
 * database. The online path copies each non-null tag into a TagsEntity and inserts them all into
 * the database. Later offline demo calls can then page through those rows with the same limit,
 * skip and search keys. When offline without demo mode it returns an empty TagsResponse, and a
 * missing prefs object counts as connected.
 */
package app.data

import app.ads.AppLog
import app.DrateTor.android.network.response.TagsResponse
import app.entity.TagsEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAllTagsQuery(
    private val repository: SplashRepository,
    private val masterToken: String,
    private val queryParams: Map<String, String>
) {
    suspend operator fun invoke(): TagsResponse {
        val headers = SplashRepository.buildHeaders().apply {
            put("AmsMasterToken", masterToken)
        }

        val connected = repository.prefs?.isNetworkAvailable() ?: true
        if (!connected) {
            if (!repository.demoMode) return TagsResponse()
            return withContext(Dispatchers.IO) {
                // Missing keys default to limit 100, skip 0 and an empty search. For example,
                // {"limit":"20","skip":"40"} asks the DAO for 20 rows after the first 40. A
                // non-numeric value makes toInt throw NumberFormatException.
                val limit = queryParams["limit"]?.toInt() ?: 100
                val skip = queryParams["skip"]?.toInt() ?: 0
                val searchText = queryParams["search"] ?: ""
                val items = repository.database?.dao()?.getPage(limit, skip, searchText)


                AppLog.logCustomApp("Response 346-------- ${items}")

                TagsResponse().apply {
                    // If the database or its DAO is null, items is null and the response keeps its
                    // default tagsList.
                    if (items != null) {
                        tagsList = items.map { entity ->
                            app.DrateTor.android.network.response.Tags(
                                id = entity.tagId,
                                count = entity.count,
                                appId = entity.appId,
                                userId = entity.userId,
                                clientId = entity.clientId,
                                description = entity.description,
                                name = entity.name,
                                slug = entity.slug,
                                taxonomy = entity.taxonomy,
                                deletedAt = entity.deletedAt,
                                updatedAt = entity.updatedAt,
                                createdAt = entity.createdAt
                            )
                        }
                    }
                }
            }
        }

        val response = repository.api.getAllTags(headers, queryParams)

        // Nothing is cached when tagsList is null. Null entries are dropped before mapping, but
        // the returned response still holds them.
        response.tagsList?.filterNotNull()?.let { list ->
            val entities = list.map {
                TagsEntity(
                    tagId = it.id.orEmpty(),
                    count = it.count ?: 0,
                    appId = it.appId ?: 0,
                    userId = it.userId ?: 0,
                    clientId = it.clientId ?: 0,
                    description = it.description.orEmpty(),
                    name = it.name.orEmpty(),
                    slug = it.slug.orEmpty(),
                    taxonomy = it.taxonomy.orEmpty(),
                    deletedAt = it.deletedAt.orEmpty(),
                    updatedAt = it.updatedAt.orEmpty(),
                    createdAt = it.createdAt.orEmpty()
                )
            }
            if (repository.database != null) {
                repository.database?.dao()?.insertTags(ArrayList(entities))
            }
        }

        return response
    }
}
