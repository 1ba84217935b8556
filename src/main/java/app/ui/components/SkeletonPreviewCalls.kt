package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import composition.withComposer

// The skeleton placeholders as the decompiled item lambdas call them, with an explicit composer; each registers
// its restart lambda (ItemLambdaInvokerA, B, C), which calls it again when the placeholder recomposes.

fun SkeletonPreviews.sectionPreview(composer: Composer, changed: Int) {
    val restart = ItemLambdaInvokerA(this, changed)
    val scoped = composer.startRestartGroup(1839513200)
    withComposer(scoped) { sectionPreview() }
    scoped.endRestartGroup()?.updateScope { c, i -> restart(c, i) }
}

fun SkeletonPreviews.listItemPreview(composer: Composer, changed: Int) {
    val restart = ItemLambdaInvokerB(this, changed)
    val scoped = composer.startRestartGroup(1839513201)
    withComposer(scoped) { listItemPreview() }
    scoped.endRestartGroup()?.updateScope { c, i -> restart(c, i) }
}

fun SkeletonPreviews.roundedImagePreview(height: Float, shape: Shape, composer: Composer, changed: Int) {
    val restart = ItemLambdaInvokerC(this, height, shape, changed)
    val scoped = composer.startRestartGroup(1839513202)
    withComposer(scoped) { roundedImagePreview(height.dp, shape) }
    scoped.endRestartGroup()?.updateScope { c, i -> restart(c, i) }
}
