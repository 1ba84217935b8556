package graphics

import androidx.compose.ui.graphics.Color

// A boxed Compose Color (its packed value); withAlpha = Color.copy(alpha = ..).
class ColorValue(val value: Long) {
    companion object {
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}
