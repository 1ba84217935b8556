package androidx.compose.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

// Compose's materializerOf (the modifier's node updater) under the name the decompiled page list imports, as the
// function of (updater, composer, changed) that the compiled code invokes.
@Suppress("DEPRECATION")
internal fun modifierMaterializerOf(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit {
    val materializer = materializerOf(modifier) as ComposableLambda
    return { updater, composer, changed -> materializer.invoke(updater, composer, changed) }
}
