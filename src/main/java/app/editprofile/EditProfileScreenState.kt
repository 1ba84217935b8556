package app.editprofile

/** The edit-profile view's texts and the user's current values. */
class EditProfileScreenState(
    val listener: EditProfileListener,
    val title: String,
    val firstNameLabel: String,
    val firstName: String,
    val firstNameError: String,
    val lastNameLabel: String,
    val lastName: String,
    val lastNameError: String,
    val emailLabel: String,
    val email: String,
    val saveLabel: String
)
