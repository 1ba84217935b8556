package app.DrateTor.android.network.models.userProfile

/** The profile, update-profile and change-password answer. */
data class ProfileData(
    val message: String? = null,
    val user: User? = null
)
