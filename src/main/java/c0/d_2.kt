package c0

import androidx.compose.ui.Alignment

// R8 name of the vertical alignment Arrangement.spacedBy takes: p = Top.
object d_2 {
    @JvmField
    val p: Alignment.Vertical = Alignment.Top
}
