package loginview

import app.theme2.ColorValue
import app.theme2.TileStyle

/** The login view's look and texts, built by the screen from the settings. */
class LoginViewState {
    var backgroundImage = ""
    var andText = ""
    var continueText = ""
    var emailHint = ""
    var forgotPasswordText = ""
    var facebookLoginEnabled = false
    var googleLoginEnabled = false
    var emailLoginEnabled = true
    var emailWithSocialEnabled = false
    var socialLoginEnabled = false
    var appleLoginEnabled = false
    var signUpEnabled = false
    var layoutPosition = 2
    var newPasswordHint = ""
    var passwordHint = ""
    var privacyText = ""
    var guestBrowsingAllowed = true
    var socialIconShape = 1
    var socialIconsStacked = false
    var termsText = ""
    var byCreatingText = ""
    var emptyEmailMessage = ""
    var invalidEmailMessage = ""
    var emptyPasswordMessage = ""
    var offlineMessage = ""
    var buttonColor: TileStyle = TileStyle()
    var buttonTextColor: ColorValue? = null
    var primaryTextColor: ColorValue? = null
    var secondaryTextColor: ColorValue? = null
}
