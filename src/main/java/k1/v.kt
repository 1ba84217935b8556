package k1

import androidx.compose.ui.graphics.Color

// R8 name of Compose's Color.Companion as ActionBottomSheet reads it: d = Color.White.
object v {
    val d: Color = Color.White
}
