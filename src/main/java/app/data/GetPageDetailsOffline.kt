/*
 * Looks up one page's details, from the API when online and from the local database when offline
 * in demo mode. Offline, it first searches pages by name and then a second table of saved details,
 * returning the first match as a GetAllPagesResponseList, or null. Online, it stores the API
 * response as a PageDetailsEntity before returning it, flattening the author into separate name
 * and image fields. The same queryParams string serves as the name key offline and as the request
 * parameter online.
 */
package app.data

import app.DrateTor.android.network.response.AuthorData
import app.DrateTor.android.network.response.Content
import app.DrateTor.android.network.response.GetAllPagesResponseList
import app.entity.PageDetailsEntity

class GetPageDetailsOffline(
    private val repository: SplashRepository,
    private val masterToken: String,
    private val queryParams: String
) {
    suspend operator fun invoke(): GetAllPagesResponseList? {
        val headers = SplashRepository.buildHeaders().apply {
            put("AmsMasterToken", masterToken)
        }

        val connected = repository.prefs?.isNetworkAvailable() ?: true

        // When offline without demo mode the method returns null here, so the block below runs
        // only offline in demo mode. A null prefs counts as connected and skips both blocks.
        if (!connected){
            if (!repository.demoMode) return null
        }

        if (!connected) {

            // 1) Try Page lookup
            val pages = repository.database?.dao()?.getItemsByName(queryParams)
            // A page match wins; the second table is queried only when this lookup returns null or
            // an empty list.
            if (!pages.isNullOrEmpty()) {
                val p = pages.firstOrNull() ?: return null

                // The content cast needs the stored value to be an ArrayList at runtime, since
                // "as" checks the type rather than converting a List.
                return GetAllPagesResponseList(
                    id = p.pageId,

                    appId = p.appId,
                    userId = p.userId,
                    clientId = p.clientId,
                    type = p.type,
                    title = p.title,
                    slug = p.slug,
                    description = p.description,
                    excerpt = p.excerpt,
                    authorUserId = p.authorUserId,
                    parent = p.parentId,
                    status = p.status,
                    level = p.level,
                    createdAt = p.createdAt,
                    updatedAt = p.updatedAt,
                    sourceFile = p.sourceFile,
                    content = p.content as ArrayList<Content>,
                    authorData = AuthorData(
                        name = p.authorData.name,
                        profileImage = p.authorData.profileImage
                    ),
                    isFeatured = p.isFeatured
                )
            }

            // 2) Try the saved page details (not same entity!)
            val categories = repository.database?.dao()?.getCategoriesByName(queryParams)
            // Reached only when no page matched. Rows here keep the author as separate name and
            // image fields rather than an object, the same flat shape the online path saves.
            if (!categories.isNullOrEmpty()) {
                val c = categories.firstOrNull() ?: return null

                return GetAllPagesResponseList(
                    id = c.pageId,

                    appId = c.appId,
                    userId = c.userId,
                    clientId = c.clientId,
                    type = c.type,
                    title = c.title,
                    slug = c.slug,
                    description = c.description,
                    excerpt = c.excerpt,
                    authorUserId = c.authorUserId,
                    parent = c.parentId,
                    status = c.status,
                    level = c.level,
                    createdAt = c.createdAt,
                    updatedAt = c.updatedAt,
                    sourceFile = c.sourceFile,
                    content = c.content as ArrayList<Content>,
                    authorData = AuthorData(
                        name = c.authorName,
                        profileImage = c.authorProfileImage
                    ),
                    isFeatured = c.isFeatured
                )
            }

            // Neither table matched, or the database or DAO is null.
            return null
        }

        // Unlike the offline path, this response is used as non-null, and its fields are read
        // directly below.
        val response = repository.api.getPageDetails(headers, queryParams)

        // Save to Room
        if (repository.database != null) {
            // Every online read stores the response. Null fields become "" or 0 to fit the entity's
            // non-null columns.
            repository.database?.dao()?.saveSetting(
                PageDetailsEntity(
                    pageId = response.id.orEmpty(),
                        appId = response.appId ?: 0,
                        userId = response.userId ?: 0,
                        clientId = response.clientId ?: 0,
                        type = response.type.orEmpty(),

                        title = response.title.orEmpty(),
                        slug = response.slug.orEmpty(),
                     description = response.description.orEmpty(),
                        sourceFile = response.sourceFile.orEmpty(),
                        parentId = response.parent.orEmpty(),
                        level = response.level ?: 0,
                        status = response.status.orEmpty(),
                        excerpt = response.excerpt.orEmpty(),
                        updatedAt = response.updatedAt.orEmpty(),
                        createdAt = response.createdAt.orEmpty(),
                        authorUserId = response.authorUserId ?: 0,
                        authorName = response.authorData?.name.orEmpty(),
                        authorProfileImage = response.authorData?.profileImage.orEmpty(),
                        content = response.content,
                        isFeatured = response.isFeatured

                )
            )
        }

        // The caller gets the API response itself, not the stored entity, so the "" and 0 defaults
        // appear only in the database.
        return response
    }
}
