/*
 * Holds an optional Android object, left null when the response omits it.
 */
package app.DrateTor.android.network.response.settingsResponse

data class AppMonetization(
    val android: Android? = null,
)
