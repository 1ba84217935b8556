/*
 * Logs out with the given token through ProfileViewModel's repository and publishes the Result to
 * logoutLiveData.
 */
package app.viewmodel

internal class PerformLogoutJob(
    private val profileViewModel: ProfileViewModel,
    private val accessToken: String,
    private val onSuccess: () -> Unit
) {
    suspend fun run() {
        val result = profileViewModel.repository.performLogout(accessToken)

        // onSuccess fires only on Result.Success, before observers see the new value.
        if (result is app.network2.Result.Success) {
            onSuccess()
        }
        profileViewModel.logoutLiveData.value = result
    }
}
