package k1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

// R8 name of Compose's ColorKt, colors as their packed Long: b(argb) = Color(argb), e(r, g, b) = Color(r, g, b),
// i(color) = toArgb().
object x_2 {
    @JvmStatic
    fun i(color: Long): Int = Color(color.toULong()).toArgb()

    // b(argb) = Color(argb).
    @JvmStatic
    fun b(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun e(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).value.toLong()
}
