package l2

import androidx.compose.ui.text.font.FontWeight

// R8 name of Compose's FontWeight.Companion as ActionBottomSheet reads it: q = Normal, t = SemiBold,
// w = Medium, y = Bold.
object b0 {
    @JvmField
    val q: FontWeight = FontWeight.Normal

    @JvmField
    val t: FontWeight = FontWeight.SemiBold

    @JvmField
    val w: FontWeight = FontWeight.Medium

    @JvmField
    val y: FontWeight = FontWeight.Bold
}
