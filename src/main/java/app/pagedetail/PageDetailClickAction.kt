/*
 * Forwards a click, together with its item handler, to the view's page click listener when one is
 * set.
 */
package app.pagedetail

import com.appmysite.baselibrary.custompages.AMSPageDetailView

class PageDetailClickAction(
    val target: AMSPageDetailView,
    val item: PageItemClickHandler
) : Function0<Unit> {
    override fun invoke() {
        target.pageClickListener?.onPageClick(item)
    }
}
