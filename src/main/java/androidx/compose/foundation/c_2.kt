package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.e_2
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

// Obfuscated name of Background.kt: a = Modifier.background(brush, shape) (null/defaulted shape = RectangleShape);
// b = background(color, shape), c = background(color), the color packed.
object c_2 {
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, shape ?: RectangleShape)

    @JvmStatic
    fun c(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

    // c = Modifier.background(color).
    @JvmStatic
    fun c(modifier: Modifier, color: Color): Modifier = modifier.background(color)

    // b = Modifier.background(color, shape), the color as its packed Long.
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): e_2 =
        e_2.Held(modifier.background(Color(color.toULong()), shape))
}
