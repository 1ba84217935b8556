/*
 * Draws a spacer clipped to a rounded shape of cornerRadius and filled with a multi-stop gradient
 * built from colors and stops, as a function object that takes a composer and change flags.
 */
package app.theme

import androidx.compose.ui.Modifier
import brush.MultiStopGradient
import checks.AppConfig
import composition.ComposeContext
import graphics.ColorValue
import layout.SpacerComposable
import shapes.ShapeFactory

class GradientBackground2(
    private val colors: List<ColorValue>,
    private val stops: List<Float>,
    private val cornerRadius: Float
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changed: Any?) {
        composer as ComposeContext
        // When the flags masked with 0b1011 equal 0b0010 and the composer is skipping, the group
        // is skipped and the gradient is not rebuilt.
        if (((changed as Number).toInt() and 0b1011) == 0b0010 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val gradient = MultiStopGradient(colors, stops)
            SpacerComposable.spacer(
                androidx.compose.foundation.c_2.a(
                    AppConfig.clip(
                        Modifier,
                        ShapeFactory.rounded(cornerRadius)
                    ), gradient, null, 6
                ), composer, 0
            )
        }

    }
}
