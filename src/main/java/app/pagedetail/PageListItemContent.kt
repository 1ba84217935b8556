/*
 * Composes one row of the non-paged page list by reading view.list at the row index and drawing it
 * with view.PageListItem and the two shared modifier slots.
 */
package app.pagedetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.appmysite.baselibrary.custompages.AMSPageListComposeView

import kotlin.jvm.internal.Ref

class PageListItemContent(
    val view: AMSPageListComposeView,
    val leadingSlot: Ref.ObjectRef<Modifier>,
    val trailingSlot: Ref.ObjectRef<Modifier>
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var flags = changed
        // With no index bits from the caller they are derived: 32 for a new index, else 16; e.g.
        // changed = 0 with the same index gives 16, and 16 and 0x2D1 is 16, not 0x90, so the row
        // still composes.
        if ((flags and 0x70) == 0) {
            flags = flags or if (composer.changed(index)) 32 else 16
        }
        // Skip only when the index is unchanged and the composer allows skipping
        if ((flags and 0x2D1) != 0x90 || !composer.skipping) {
            val row = view.list[index]
            view.PageListItem(row, leadingSlot.element, trailingSlot.element, composer, 0x1008)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
