package dg

import androidx.compose.ui.draw.clip

/**
 * The app's text-translation helper under its shrunk name: p is the language texts go into, m hands a text
 * on to its callback in that language. No translation model runs here (ML Kit is not served), so m passes the
 * text on as it is.
 */
object l_2 {
    @JvmField
    var p: String = ""

    @JvmStatic
    fun m(text: String, callback: (String) -> Unit) = callback(text)

    // h = Modifier.clip(shape) (an R8 outline merged into this class).
    @JvmStatic
    fun h(modifier: androidx.compose.ui.Modifier, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
        modifier.clip(shape)
}
