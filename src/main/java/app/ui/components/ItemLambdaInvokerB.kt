/*
 * Adapts a two-argument call to listItemPreview, casting the first argument to Composer, ignoring
 * the second and ORing changedFlags with 1.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import functions.Function2

class ItemLambdaInvokerB(
    val previews: SkeletonPreviews,
    val changedFlags: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        p1 as Composer
        val i = (changedFlags or 1)
        previews.listItemPreview(p1, i)
        return Unit
    }
}
