/*
 * Runs the init request with the token and publishes its result on SplashViewModel's initLiveData.
 */
package app.viewmodel

internal class GetInitApiJob(
    private val splashViewModel: SplashViewModel,
    private val token: String
) {
    suspend fun run() {
        splashViewModel.initLiveData.value =
            splashViewModel.repository.getInitApi(token)
    }
}
