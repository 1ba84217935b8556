package animation

import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import composition.ComposeContext

// rememberInfiniteTransition / InfiniteTransition.animateFloat called with an explicit composer
// (the changed/default masks of the decompiled calls are not passed on: 0 is always valid).
@Suppress("UNCHECKED_CAST")
object InfiniteAnimations {
    private val rememberFn: @Composable (String) -> InfiniteTransition = { rememberInfiniteTransition(it) }
    private val animateFn: @Composable (InfiniteTransition, Float, InfiniteRepeatableSpec<Float>, String) -> State<Float> =
        { transition, target, spec, label -> transition.animateFloat(0f, target, spec, label) }

    fun rememberTransition(label: String, composer: ComposeContext, changed: Int): InfiniteTransition =
        (rememberFn as (String, Composer, Int) -> InfiniteTransition)(label, composer.composer, 0)

    fun animateFloat(
        transition: InfiniteTransition, target: Int, spec: InfiniteRepeatableSpec<Float>, label: String,
        composer: ComposeContext, changed: Int, default: Int
    ): State<Float> =
        (animateFn as (InfiniteTransition, Float, InfiniteRepeatableSpec<Float>, String, Composer, Int) -> State<Float>)(
            transition, target.toFloat(), spec, label, composer.composer, 0
        )
}

// tween / infiniteRepeatable; repeatMode 1 = Restart, 2 = Reverse.
object AnimationSpecs {
    fun tween(durationMillis: Int, easing: Easing, mask: Int): TweenSpec<Float> =
        androidx.compose.animation.core.tween(durationMillis = durationMillis, easing = easing)

    fun infiniteRepeatable(animation: DurationBasedAnimationSpec<Float>, repeatMode: Int, mask: Int): InfiniteRepeatableSpec<Float> =
        androidx.compose.animation.core.infiniteRepeatable(animation, if (repeatMode == 2) RepeatMode.Reverse else RepeatMode.Restart)
}

object Easings {
    val linear: Easing = LinearEasing
}
