/*
 * Sends the first name, last name and headers to the repository's updateProfileData and publishes
 * the result on ProfileViewModel's profileLiveData.
 */
package app.viewmodel

internal class UpdateProfileDataJob(
    private val profileViewModel: ProfileViewModel,
    private val headers: HashMap<String, String>,
    private val firstName: String,
    private val lastName: String
) {
    suspend fun run() {
        profileViewModel.profileLiveData.value =
            profileViewModel.repository.updateProfileData(firstName, lastName, headers)
    }
}
