/*
 * Runs the change-password request on the profile repository and publishes its result to
 * ProfileViewModel's changePasswordLiveData, replacing any earlier value.
 */
package app.viewmodel

internal class ChangePasswordJob(
    private val profileViewModel: ProfileViewModel,
    private val headers: HashMap<String, String>,
    private val oldPassword: String,
    private val newPassword: String
) {
    suspend fun run() {
        // The repository call suspends, and the assignment runs after it returns, so observers see
        // only the finished result.
        profileViewModel.changePasswordLiveData.value =
            profileViewModel.repository.changePassword(oldPassword, newPassword, headers)
    }
}
