/*
 * Pull-to-refresh handler for the non-paged list: when pull refresh is enabled it sets refreshing,
 * reloads pages or shows the no-network state, and notifies the listener.
 */
package app.pagedetail

import androidx.compose.runtime.MutableState

import com.appmysite.baselibrary.custompages.AMSPageListComposeView

import utils.NetworkUtils

class PageListRefreshAction(
    val view: AMSPageListComposeView,
    val refreshing: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (view.pullRefreshEnabled) {
            NetworkUtils.debugLog("refresh")
            refreshing.value = true
            if (NetworkUtils.isNetworkAvailable(view.pageContext!!)) {
                view.reloadPages()
            } else {
                view.showNoNetwork()
            }
            // onRefresh fires whether or not the network was available.
            view.pageListListener?.onRefresh()
            refreshing.value = false
        }
    }
}
