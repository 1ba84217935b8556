/*
 * Adapts a two-argument call to sectionPreview: the first argument must be a Composer, the second
 * is ignored, and changedFlags is ORed with 1.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import functions.Function2

class ItemLambdaInvokerA(
    val previews: SkeletonPreviews,
    val changedFlags: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composed: Any?, changed: Any?): Any? {
        val i = changedFlags or 1
        previews.sectionPreview(composed as Composer, i)
        return Unit
    }
}
