package brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import graphics.ColorValue

// Compose's Brush.linearGradient(colorStops) for boxed colours and their stops (stops are used when there is
// one for each colour).
fun MultiStopGradient(colors: List<ColorValue>, stops: List<Float>): Brush {
    val composeColors = colors.map { Color(it.value.toULong()) }
    return if (stops.size == composeColors.size) {
        Brush.linearGradient(*stops.zip(composeColors).toTypedArray())
    } else {
        Brush.linearGradient(composeColors)
    }
}
