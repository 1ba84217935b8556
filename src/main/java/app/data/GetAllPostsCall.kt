package app.data

import app.DrateTor.android.network.response.GetAllPostResponse

/** The posts-list call PostPagingSource hands to safeApiCall: SplashRepository.getAllPostsQuery. */
class GetAllPostsQuery(
    private val apiService: SplashRepository,
    private val masterToken: String,
    private val queryMap: Map<String, String>
) : suspend () -> GetAllPostResponse {
    override suspend fun invoke(): GetAllPostResponse =
        apiService.getAllPostsQuery(masterToken, queryMap)
}
