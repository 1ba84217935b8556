/*
 * Callback object that, when run, logs an arrow click and hands its stored node, possibly null, to
 * the view's listener if one is set.
 */
package app.categories

import app.logging.Logger
import app.pagedetail.PageNode2
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryArrowSelect(private val view : AMSCategoryComposeView, private val pageNode2: PageNode2?) : () -> Unit {
    override fun invoke() {
        Logger.log("Base Library", "On Arrow Click")
        view.listener?.setOnTagSelected(pageNode2)
    }
}
