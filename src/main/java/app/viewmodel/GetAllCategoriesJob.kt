/*
 * Fetches all categories with the token and publishes the result on SplashViewModel's
 * categoriesLiveData.
 */
package app.viewmodel

internal class GetAllCategoriesJob(
    private val splashViewModel: SplashViewModel,
    private val token: String
) {
    suspend fun run() {
        splashViewModel.categoriesLiveData.value =
            splashViewModel.repository.getAllCategories(token)
    }
}
