/*
 * Returns a modifier that paints an animated shimmer: a linear gradient in the theme's base colour
 * that fades in and back out, with end points that move with a repeating float animation. All of
 * its work sits between startGroup and endGroup on the composer, and these calls must stay paired
 * on every path.
 */
package app.theme

import androidx.compose.ui.Modifier
import animation.AnimationSpecs
import animation.Easings
import animation.InfiniteAnimations
import composition.ComposeContext
import geometry.OffsetValue
import geometry.Offsets
import graphics.ColorValue
import graphics.LinearBrush

class ShimmerModifier(
    private val shimmerOffset: Float,
    private val shimmerWidth: Int,
    private val shimmerSpacing: Int,
) : (Modifier, Any?, Any?) -> Modifier {
    override fun invoke(
        modifier: Modifier,
        composer: Any?,
        changed: Any?
    ): Modifier {
        composer as ComposeContext
        composer.startGroup(-790362129)


        // The colour is black in the dark theme and white otherwise; the five stops rise from
        // transparent to full opacity and back, so the band is solid only at its centre.
        val c = if(AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.black else AppColors.white

        val shimmerColors = listOf(
            ColorValue(ColorValue.withAlpha(c, 0.0f)),    // Transparent
            ColorValue(ColorValue.withAlpha(c, 0.3f)),    // Low opacity
            ColorValue(ColorValue.withAlpha(c, 1.0f)),    // Full opacity
            ColorValue(ColorValue.withAlpha(c, 0.3f)),    // Low opacity
            ColorValue(ColorValue.withAlpha(c, 0.0f))     // Transparent
        )

        // Animation for shimmer effect
        val transition = InfiniteAnimations.rememberTransition("", composer, 0)
        // The animation's initial value is shimmerWidth + shimmerSpacing, which is 1500 with the
        // values withShimmer passes, and it repeats a linear tween of shimmerWidth.
        val animatedShimmer = InfiniteAnimations.animateFloat(
            transition,
            shimmerWidth + shimmerSpacing,
            AnimationSpecs.infiniteRepeatable(
                AnimationSpecs.tween(
                    shimmerWidth,
                    Easings.linear,
                    2
                ),
                1,
                4
            ),
            "Shimmer loading animation",
            composer,
            28728,
            0
        )

        // Calculate shimmer offset based on direction
        val (startOffset, endOffset) = if (ThemeConfig.isLoaded) {
            // With ThemeConfig loaded, the y values track the animation and stay shimmerSpacing
            // apart. For example, an animated value of 1500 with a spacing of 500 and an offset of
            // 270 gives a start of (0, 1500) and an end of (270, 1000).
            Pair(
                OffsetValue(Offsets.offset(0f, animatedShimmer.value)),
                OffsetValue(
                    Offsets.offset(
                        shimmerOffset,
                        animatedShimmer.value - shimmerSpacing,
                    )
                )
            )
        } else {
            // Otherwise the roles swap: the x values track the animation, shimmerSpacing apart,
            // and y runs from 0 to shimmerOffset.
            Pair(
                OffsetValue(Offsets.offset(animatedShimmer.value - shimmerSpacing, 0f)),
                OffsetValue(
                    Offsets.offset(
                        animatedShimmer.value,  shimmerOffset
                    )
                )
            )
        }

        // Apply shimmer effect as a gradient background
        val result = androidx.compose.foundation.c_2.a(
            modifier,
            LinearBrush(
                shimmerColors,
                startOffset.value,
                endOffset.value,
                0
            ),
            null,
            6
        )
        // Closes the group opened at the start; no path returns early between the two calls.
        composer.endGroup()
        return result
    }
}
