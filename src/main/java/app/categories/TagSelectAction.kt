/*
 * Callback that reports its node to the tag view's listener as the selected item, and does nothing
 * when no listener is set.
 */
package app.categories

import app.pagedetail.PageNode2
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView

class TagSelectAction(
    private val view: AMSTagComposeView,
    private val node: PageNode2
) : Function0<Unit> {
    override fun invoke() {
        val listener = view.listener
        if (listener != null) {
            listener.onItemSelected(node)
        }
    }
}
