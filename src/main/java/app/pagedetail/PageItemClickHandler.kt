/*
 * Row click callback that passes the item's link and title to pageListener.onItemClick, with nulls
 * becoming empty strings; without a listener nothing is called.
 */
package app.pagedetail

import app.sort.ui.FilterItem
import com.appmysite.baselibrary.custompages.AMSPageDetailView

class PageItemClickHandler(
  val detailView: AMSPageDetailView,
  val item: FilterItem
) : () -> Unit {
  override fun invoke() {
    detailView.pageListener?.let {
      val link = item.link ?: ""
      val title = item.title
      it.onItemClick(link, title ?: "", true)
    }
  }
}
