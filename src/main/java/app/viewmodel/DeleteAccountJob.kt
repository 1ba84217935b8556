/*
 * Runs the repository's performLogout call for the account screen, calls the success callback on
 * Result.Success, then publishes the result.
 */
package app.viewmodel

import app.network2.Result

internal class DeleteAccountJob(
    private val profileViewModel: ProfileViewModel,
    private val accessToken: String,
    private val onSuccess: () -> Unit
) {
    suspend fun run() {
        // This calls the repository's performLogout with the token.
        val result = profileViewModel.repository.performLogout(accessToken)

        // Any other result skips the callback but is still published below.
        if (result is Result.Success) {
            onSuccess()
        }
        // The callback has already run when observers get a success.
        profileViewModel.deleteAccountLiveData.value = result
    }
}
