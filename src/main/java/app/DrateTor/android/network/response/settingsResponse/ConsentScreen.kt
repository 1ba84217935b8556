/*
 * Holds a single required background string for the consent screen.
 */
package app.DrateTor.android.network.response.settingsResponse

data class ConsentScreen(
    val background: String
)
