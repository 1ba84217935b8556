package k1

import androidx.compose.ui.graphics.Color

// R8 name of Compose's Color.Companion as the category tiles read it: g = Color.Transparent.
object v_2 {
    val g: Color = Color.Transparent
}
