package dg

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/**
 * The app's text-translation helper under its shrunk name: p is the language texts go into, m hands a text
 * on to its callback in that language. No translation model runs here (ML Kit is not served), so m passes the
 * text on as it is. h is Compose's Modifier.clip(shape), merged into this class by the shrinker.
 */
object l_2 {
    @JvmField
    var p: String = ""

    @JvmStatic
    fun m(text: String, callback: (String) -> Unit) = callback(text)

    @JvmStatic
    fun h(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
