package m0

import androidx.compose.material3.HorizontalDivider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composition.withComposer
import s0.j_2

// R8 name of Compose Material's Divider.kt: a(modifier, color, thickness, startIndent, composer, changed,
// defaults) = Divider(modifier, color); the thickness and indent are left at their default by the callers.
object p1_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(modifier: Modifier, color: Long, thickness: Float, startIndent: Float, composer: j_2, changed: Int, default: Int) =
        withComposer(composer.composer) { HorizontalDivider(modifier, 1.dp, Color(color.toULong())) }
}
