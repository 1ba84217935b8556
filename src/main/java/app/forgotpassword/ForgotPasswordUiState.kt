package app.forgotpassword

import app.theme2.ColorValue
import app.theme2.TileStyle

/** The forgot-password form's texts, background image, layout ("top", "center", "bottom") and colours. */
class ForgotPasswordUiState {
    var emailLabel: String = ""
    var title: String = ""
    var info: String = ""
    var buttonText: String = ""
    var backgroundImage: String = ""
    var emailError: String = ""
    var emailInvalidError: String = ""
    var layout: String = "center"
    var buttonColor: TileStyle? = null
    var buttonTextColor: ColorValue? = null
    var primaryTextColor: ColorValue? = null
    var secondaryTextColor: ColorValue? = null
}
