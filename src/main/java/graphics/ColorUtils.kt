package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

// Compose's Color functions for colours held as their packed value (Color.value as a Long).
object ColorUtils {
    @JvmStatic
    fun rgb(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).value.toLong()

    @JvmStatic
    fun argb(red: Int, green: Int, blue: Int, alpha: Int): Long = Color(red, green, blue, alpha).value.toLong()

    @JvmStatic
    fun fromArgb(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
