package androidx.compose.foundation

import androidx.compose.ui.Modifier

// R8 name of Compose's Clickable.kt: c(modifier, onClick) = clickable(onClick = onClick).
object e_2 {
    @JvmStatic
    fun c(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
}
