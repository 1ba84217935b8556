/*
 * Carries style settings, pairing each color as a plain String with an optional ButtonColorObject
 * counterpart.
 */
package app.DrateTor.android.network.response.settingsResponse

/**
 * Among the color objects, only button_color_object has no null default, so callers must always
 * supply it.
 */
data class BaseStyle(
    val button_color_object: ButtonColorObject,
    val button_text_color_object: ButtonColorObject? = null,
    val header_font_name: String,
    val header_primary_color_object: ButtonColorObject? = null,
    val header_secondary_color_object: ButtonColorObject? = null,
    val button_color: String,
    val button_text_color: String,
    val header_primary_color: String,
    val header_secondary_color: String,
)
