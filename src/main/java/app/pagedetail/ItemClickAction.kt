/*
 * Click callback that passes the item's id and title to the page view's pageDetailListener, and
 * does nothing when no listener is set.
 */
package app.pagedetail

import com.appmysite.baselibrary.custompages.AMSPageDetailView

import kotlin.jvm.internal.Lambda

import model.PageItem

class ItemClickAction(@JvmField val pageView: AMSPageDetailView, @JvmField val item: PageItem) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val listener = pageView.pageDetailListener
        if (listener != null) {
            // A null id or title is sent as an empty string, and the last argument is always
            // false.
            val itemId = item.id ?: ""
            val str2 = item.title
            listener.onItemClick(itemId, str2 ?: "", false)
        }
    }
}
