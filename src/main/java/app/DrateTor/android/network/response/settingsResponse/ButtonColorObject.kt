/*
 * Pairs optional app data with a required portal_data string.
 */
package app.DrateTor.android.network.response.settingsResponse

import androidx.annotation.Keep

@Keep
data class ButtonColorObject(
    val app_data: AppData? = null,
    val portal_data: String
)
