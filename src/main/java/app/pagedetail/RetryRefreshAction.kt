/*
 * Refresh handler that, when pull refresh is enabled, sets refreshing, reloads pages or shows the
 * no-network state, then clears the flag.
 */
package app.pagedetail

import androidx.compose.runtime.MutableState

import com.appmysite.baselibrary.custompages.AMSPageListComposeView

import utils.NetworkUtils

class RetryRefreshAction(
    val view: AMSPageListComposeView,
    val refreshing: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (view.pullRefreshEnabled) {
            NetworkUtils.debugLog("refresh2")
            refreshing.value = true
            if (NetworkUtils.isNetworkAvailable(view.pageContext!!)) {
                view.reloadPages()
                // onRefresh is called only after a reload while the network is available.
                view.pageListListener?.onRefresh()
            } else {
                view.showNoNetwork()
            }
            refreshing.value = false
        }
    }
}
