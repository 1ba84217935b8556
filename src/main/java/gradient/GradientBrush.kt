package gradient

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.RadialGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import kotlin.math.cos
import kotlin.math.sin

// The theme's gradient brushes (a tile style's type 2 and type 3) as Compose shader brushes.
// GradientBrush: a linear gradient at the style's angle in degrees (0 = bottom to top, 90 = left to right)
// through the centre of the area; stops are used when there is one for each colour.
class GradientBrush(
    private val colors: List<Color>,
    private val stops: List<Float>,
    private val angle: Float
) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        val radians = Math.toRadians(angle.toDouble())
        val dx = (sin(radians) * size.width / 2).toFloat()
        val dy = (-cos(radians) * size.height / 2).toFloat()
        val cx = size.width / 2
        val cy = size.height / 2
        return LinearGradientShader(
            Offset(cx - dx, cy - dy),
            Offset(cx + dx, cy + dy),
            colors,
            stops.takeIf { it.size == colors.size }
        )
    }
}

// ListGradientBrush: a radial gradient from the centre of the area to its farthest side.
class ListGradientBrush(
    private val colors: List<Color>,
    private val stops: List<Float>
) : ShaderBrush() {
    override fun createShader(size: Size): Shader =
        RadialGradientShader(
            Offset(size.width / 2, size.height / 2),
            maxOf(size.width, size.height, 1f) / 2,
            colors,
            stops.takeIf { it.size == colors.size }
        )
}

