/*
 * Calls AMSCategoryComposeView.categoryItem again for one item with the Modifier captured at
 * construction, passing on the composer it receives; p2 is never used.
 */
package app.categories

import androidx.compose.ui.Modifier
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import app.pagedetail.PageNode2

internal class CategoryItemWrapper(
    private val view: AMSCategoryComposeView,
    private val item: PageNode2,
    private val modifier: Modifier,
    private val flags: Int
) : Function2<s0.j_2, Int, Unit> {
    override fun invoke(p1: s0.j_2, p2: Int) {
        val composer: s0.j_2
        composer = p1
        // Only the lowest bit is forced on: flags 4 becomes 5.
        val invoke = flags or 1
        val it = this.item
        val modifierchg = this.modifier
        AMSCategoryComposeView.categoryItem(view, it, modifierchg, composer, invoke)
    }

}
