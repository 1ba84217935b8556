package theme

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import app.theme.ShimmerModifier
import composition.ComposeContext

// The skeleton shimmer: the app's ShimmerModifier with MediaUtils.withShimmer()'s sizes.
fun Modifier.shimmerEffect(): Modifier = composed {
    ShimmerModifier(270F, 1000, 500).invoke(this, ComposeContext(currentComposer), 0)
}
