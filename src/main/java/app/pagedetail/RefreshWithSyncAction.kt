/*
 * Pull-to-refresh handler for the paged list: when pull refresh is enabled it sets refreshing,
 * reloads the view's pages and, if a listener exists, refreshes the paging items and notifies it;
 * without network it shows the no-network state.
 */
package app.pagedetail

import androidx.compose.runtime.MutableState
import androidx.paging.compose.LazyPagingItems

import com.appmysite.baselibrary.custompages.AMSPageListComposeView

import utils.NetworkUtils

class RefreshWithSyncAction(
    val view: AMSPageListComposeView,
    val pagingItems: LazyPagingItems<PageRef>,
    val refreshing: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (view.pullRefreshEnabled) {
            NetworkUtils.debugLog("refresh1")
            refreshing.value = true
            if (NetworkUtils.isNetworkAvailable(view.pageContext!!)) {
                view.reloadPages()
                // Without a listener the paging items are not refreshed, and with no network
                // onRefresh is not called.
                if (view.pageListListener != null) {
                    pagingItems.refresh()
                    view.pageListListener!!.onRefresh()
                }
            } else {
                view.showNoNetwork()
            }
            refreshing.value = false
        }
    }
}
