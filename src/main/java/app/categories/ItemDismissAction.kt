/*
 * Click callback that passes its stored view and node to AMSCategoryComposeView.handleItem for
 * handling.
 */
package app.categories

import app.pagedetail.PageNode2
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class ItemDismissAction(
    private val view: AMSCategoryComposeView,
    private val node: PageNode2
) : Function0<Unit> {
    override fun invoke() {
        AMSCategoryComposeView.handleItem(view, node)
    }
}
