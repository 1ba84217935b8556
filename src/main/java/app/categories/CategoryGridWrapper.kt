/*
 * Calls AMSCategoryComposeView.categoryGrid again with the view, list and filter it captured,
 * passing on the composer and the stored flags with bit 1 set; p2 is never used.
 */
package app.categories

import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import app.pagedetail.PageNode2

internal class CategoryGridWrapper(
    private val categoryView: AMSCategoryComposeView,
    private val items: List<PageNode2>,
    private val filter: CategoryFilter,
    private val flags: Int
) : Function2<s0.j_2, Int, Unit> {
    override fun invoke(p1: s0.j_2, p2: Int) {
        val composer = p1
        // flags 0 becomes 1, and odd flags pass through unchanged.
        val invoke = flags or 1
        val mcontained = this.items
        val sorter = this.filter
        AMSCategoryComposeView.categoryGrid(categoryView, mcontained, sorter, composer, invoke)
    }

}
