package k1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// R8 name of Compose's Brush Companion: p_2.a_2 (a = verticalGradient(colors)).
object p_2 {
    object a_2 {
        @JvmStatic
        fun a(colors: List<Color>): Brush = Brush.verticalGradient(colors)
    }
}
