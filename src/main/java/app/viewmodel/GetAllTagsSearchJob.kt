/*
 * Runs the tag search with the token and the query map, passed unchanged, and publishes the result
 * on tagsListLiveData.
 */
package app.viewmodel

internal class GetAllTagsSearchJob(
    private val splashViewModel: SplashViewModel,
    private val token: String,
    private val queryParams: Map<String, String>
) {
    suspend fun run() {
        splashViewModel.tagsListLiveData.value =
            splashViewModel.repository.getAllTagsSearch(token, queryParams)
    }
}
