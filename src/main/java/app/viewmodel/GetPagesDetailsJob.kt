/*
 * Fetches one page by pageName with the token and publishes the result on SplashViewModel's
 * singlePageLiveData.
 */
package app.viewmodel

internal class GetPagesDetailsJob(
    private val splashViewModel: SplashViewModel,
    private val token: String,
    private val pageName: String
) {
    suspend fun run() {
        splashViewModel.singlePageLiveData.value =
            splashViewModel.repository.getPagesDetails(token, pageName)
    }
}
