/*
 * Wraps one background string for the login screen image.
 */
package app.DrateTor.android.network.response.settingsResponse

data class LoginScreenImage(
    val background: String
)
