/*
 * Fetches all pages with the token and publishes the result on SplashViewModel's
 * allPagesListLiveData.
 */
package app.viewmodel

internal class GetAllPagesJob(
    private val splashViewModel: SplashViewModel,
    private val token: String
) {
    suspend fun run() {
        splashViewModel.allPagesListLiveData.value =
            splashViewModel.repository.getAllPages(token)
    }
}
