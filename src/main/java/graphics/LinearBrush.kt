package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

// Compose's linear gradient from colours and packed start/end offsets; tileMode 0 = Clamp.
fun LinearBrush(colors: List<ColorValue>, start: Long, end: Long, tileMode: Int): Brush =
    Brush.linearGradient(
        colors.map { Color(it.value.toULong()) },
        Offset(start),
        Offset(end),
        when (tileMode) {
            1 -> TileMode.Repeated
            2 -> TileMode.Mirror
            3 -> TileMode.Decal
            else -> TileMode.Clamp
        }
    )
