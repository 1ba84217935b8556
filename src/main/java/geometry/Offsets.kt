package geometry

import androidx.compose.ui.geometry.Offset

// Compose's Offset(x, y) as its packed value.
object Offsets {
    @JvmStatic
    fun offset(x: Float, y: Float): Long = Offset(x, y).packedValue
}

// A boxed Offset (its packed value).
class OffsetValue(val value: Long)
