package k1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

// R8 names of Compose's Brush: u0_2 is the type, p_2.a_2 its Companion (a = verticalGradient(colors)).
typealias u0_2 = Brush

object p_2 {
    object a_2 {
        @JvmStatic
        fun a(colors: List<Color>): Brush = Brush.verticalGradient(colors)
    }
}
