/*
 * Adapts a two-argument call to roundedImagePreview with the stored height and shape. It casts the
 * first argument to Composer, ignores the second and ORs changedFlags with 1.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import functions.Function2
import androidx.compose.ui.graphics.Shape

class ItemLambdaInvokerC(
    val previews: SkeletonPreviews,
    val gridStateHeight: Float,
    val shape: Shape,
    val changedFlags: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as Composer
        val i = changedFlags or 1
        previews.roundedImagePreview(gridStateHeight, shape, p1, i)
        return Unit
    }
}
