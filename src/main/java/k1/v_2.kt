package k1

import androidx.compose.ui.graphics.Color

// R8 name of Compose's Color.Companion: g = Transparent.
object v_2 {
    val g: Color = Color.Transparent
}
