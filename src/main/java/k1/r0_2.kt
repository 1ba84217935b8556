package k1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// R8 name of Compose's RectangleShape.kt: a = RectangleShape.
object r0_2 {
    @JvmField
    val a: Shape = RectangleShape
}
