package data

import app.DrateTor.android.network.response.TagsResponse
import app.data.GetAllTagsQuery

/** The paged tag-list call TagspagingSource hands to safeApiCall: app.data.GetAllTagsQuery. */
class RoomDb(
    private val apiService: SplashRepository,
    private val masterToken: String,
    private val queryMap: Map<String, String>
) : suspend () -> TagsResponse {
    override suspend fun invoke(): TagsResponse =
        GetAllTagsQuery(apiService, masterToken, queryMap)()
}
