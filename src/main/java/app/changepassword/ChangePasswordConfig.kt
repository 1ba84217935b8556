package app.changepassword

/** The change-password view's texts and rules, set by the screen; the view's checks read some under other names. */
class ChangePasswordConfig {
    var callbacks: TitleBarCallbacks? = null
    var title = ""
    var oldPasswordLabel = ""
    var oldPasswordError = ""
    var newPasswordLabel = ""
    var newPasswordError = ""
    var passwordLengthError = ""
    var sameAsOldError = ""
    var reenterPasswordLabel = ""
    var reenterPasswordError = ""
    var passwordMismatchError = ""
    var saveLabel = ""
    var minLength = 8

    val newPasswordEmptyMessage get() = newPasswordError
    val confirmPasswordEmptyMessage get() = reenterPasswordError
    val passwordMismatchMessage get() = passwordMismatchError
    val newPasswordTooShortMessage get() = passwordLengthError
    val newPasswordSameAsOldMessage get() = sameAsOldError
    val minPasswordLength get() = minLength
}
