package l2

import androidx.compose.ui.text.font.FontWeight

// R8 name of Compose's FontWeight.Companion as MoreBottomSheetFragment reads it: v = Normal.
object b0_2 {
    @JvmField
    val v: FontWeight = FontWeight.Normal
}
