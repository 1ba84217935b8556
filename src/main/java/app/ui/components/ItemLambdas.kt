/*
 * Holds two singleton item bodies, one for grid items and one for list items. Each either skips or
 * draws its SkeletonPreviews preview with a fixed flags value of 8. Each body is passed to a1.a_2
 * with its own integer key, and the result is stored in a field.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import app.function.Function4
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope

// Cached composable lambdas for the skeleton previews
object ItemLambdas {

    object DefaultItemLambda : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
        override fun invoke(
            inspectable: LazyGridItemScope,
            index: Int,
            p2: Composer,
            changed: Int
        ) {
            var localChanged = changed
            // Skips only when the masked bits equal exactly 128 and the composer is skipping; e.g.
            // changed = 128 skips, while 129 or 0 always compose.
            if ((localChanged and 0x281) == 128 && p2.skipping) p2.skipToGroupEnd()
            else SkeletonPreviews.sectionPreview(p2,8)
        }
    }

    @JvmField
    val defaultItemLambda = a1.a_2(-1442278483, DefaultItemLambda, false)

    object AlternateItemLambda:Function4<LazyItemScope,Int,Composer,Int,Unit> {
        override fun invoke(p1: LazyItemScope, index: Int, p3: Composer, changed: Int) {
            var p2 = changed
            // Same skip rule as the grid body: only a masked value of exactly 128 with a skipping
            // composer avoids the list preview.
            if ((p2 and 0x281) == 128 && p3.skipping) p3.skipToGroupEnd()
            else SkeletonPreviews.listItemPreview(p3,8)
        }
    }

    @JvmField
    val alternateItemLambda = a1.a_2(-1576533538, AlternateItemLambda, false)
}
