package app.pagedetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.platform.ComposeView
import composition.DecompiledContent

/** The composer's compound key hash under the name the decompiled page list reads. */
@OptIn(InternalComposeApi::class)
val Composer.compositeKeyHash: Int get() = compoundKeyHash

/**
 * ComposeView.setContent for a composable lambda instance the decompiled page list makes of its content: the
 * lambda's block runs through the DecompiledContent bridge, which hands it the composer it takes.
 */
fun ComposeView.setContent(content: ComposableLambda) {
    val block = ComposableLambdaImpl::class.java.getDeclaredField("_block").apply { isAccessible = true }.get(content)
    setContent { DecompiledContent(block as Function2<*, *, *>) }
}
