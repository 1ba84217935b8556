/*
 * Searches tags by name, using the API when online and the local database in demo mode when
 * offline. Online results are stored as TagsEntity rows and returned unchanged, while offline demo
 * results are mapped from those rows back to the API's Tags type. Offline without demo mode yields
 * an empty list.
 */
package app.data

import app.entity.TagsEntity

class GetAllTagsSearch(
    private val repository: SplashRepository,
    private val masterToken: String,
    private val queryParams: Map<String, String>
) {
    suspend operator fun invoke(): List<app.DrateTor.android.network.response.Tags> {
        val headers = SplashRepository.buildHeaders().apply {
            put("AmsMasterToken", masterToken)
        }

        // A null prefs counts as connected, so the API call is attempted.
        val connected = repository.prefs?.isNetworkAvailable() ?: true

        if (!connected) {
            if (repository.demoMode) {
                // Only the search key is read offline; any other query parameters, such as paging,
                // play no part here.
                val query = queryParams["search"] ?: ""
                val matchedTags = repository.database?.dao()?.getTasksByName(query)

                // A null result from a missing database or DAO falls back to an empty list.
                return matchedTags?.map { entity ->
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
                } ?: emptyList()
            }

            return emptyList()
        }

        // ✅ ONLINE API CALL
        val response = repository.api.getAllTagsSearch(headers, queryParams)

        // Entity conversion
        val entities = response.map {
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

        // Every online search writes all returned tags through insertTags; how duplicates are
        // handled depends on that DAO method.
        if (repository.database != null) {
            repository.database?.dao()?.insertTags(ArrayList(entities))
        }

        return response
    }
}
