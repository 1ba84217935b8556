/*
 * Wraps one required string whose property shares the class name, CustomCms.
 */
package app.DrateTor.android.network.response.settingsResponse

data class CustomCms(
    val CustomCms: String
)
