/*
 * Wraps one string that Gson reads from a JSON key literally named Display.
 */
package app.DrateTor.android.network.response.settingsResponse

data class AppIcon(
    val Display: String
)
