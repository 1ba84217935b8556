package k1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

// R8 name of Compose's ColorKt: i(color) = toArgb().
object x_2 {
    @JvmStatic
    fun i(color: Long): Int = Color(color.toULong()).toArgb()
}
