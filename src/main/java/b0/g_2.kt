package b0

import androidx.compose.ui.geometry.Offset

// R8 name of Compose's Offset.kt: b(x, y) = Offset(x, y), as its packed value.
object g_2 {
    @JvmStatic
    fun b(x: Float, y: Float): Long = Offset(x, y).packedValue
}
