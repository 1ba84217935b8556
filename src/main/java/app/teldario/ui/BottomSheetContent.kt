/*
 * Column-scoped content lambda that draws the merge view's sheet content, unless both the state
 * bit check and the composer's h check send it to A instead.
 */
package app.teldario.ui

import com.appmysite.baselibrary.teldario.AMSMergeComposeView
import androidx.compose.foundation.layout.ColumnScope

class BottomSheetContent(
    val mergeView: AMSMergeComposeView,
) : (ColumnScope, s0.j_2, Int) -> Unit {
    override fun invoke(
        it: ColumnScope,
        composer: s0.j_2,
        rawState: Int
    ) {
        // The mask keeps bits 0, 4 and 6, and only a masked value of exactly 16 can take the A
        // branch; for example, 17 or 80 always draw.
        if ((rawState and 0x51) == 16 && composer.h()) {
            composer.A()
        } else {
            mergeView.sheetContent(composer, 8)
        }
    }
}
