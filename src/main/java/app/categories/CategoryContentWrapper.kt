/*
 * Calls AMSCategoryComposeView.categoryContent again with the view, item list and filter captured
 * at construction, passing on the composer it receives; p2 is never used.
 */
package app.categories

import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import app.pagedetail.PageNode2

internal class CategoryContentWrapper(
    private val categoryView: AMSCategoryComposeView,
    private val items: List<PageNode2>,
    private val filter: CategoryFilter,
    private val flags: Int
) : Function2<s0.j_2, Int, Unit> {

    override fun invoke(p1: s0.j_2, p2: Int) {

        val composer = p1
        // OR-ing 1 only sets the lowest bit: flags 6 becomes 7, while 7 stays 7.
        val changed = flags or 1
        val items = this.items
        val filter = this.filter
        AMSCategoryComposeView.categoryContent(categoryView, items, filter, composer, changed)
    }
}
