package c0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

// R8 name of Compose's Arrangement: a = Start, c = Top; h_2 = spacedBy(space, alignment).
object c_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    class h_2(space: Float, alignment: Alignment.Vertical) : Arrangement.Vertical by Arrangement.spacedBy(space.dp, alignment)
}
