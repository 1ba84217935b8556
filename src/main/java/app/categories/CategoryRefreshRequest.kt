/*
 * Handles pull to refresh for CategoryContentScreen and does nothing unless the value's
 * showRefresh is set. It raises the shared loading flag and treats the device as online only if
 * the active network has Wi-Fi or cellular transport. Online, it reloads the value and notifies
 * the listener. Offline, it still notifies when items are already shown, and otherwise shows the
 * no-internet state.
 */
package app.categories

import android.net.ConnectivityManager
import androidx.compose.runtime.MutableState
import app.logging.Logger
import app.pagedetail.PageNode2
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryRefreshRequest(
    private val value: AMSCategoryValue,
    private val view: AMSCategoryComposeView,
    private val items: List<PageNode2>,
    private val isLoading: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        Logger.log("Base Library", "refresh")
        if (value.showRefresh) {
            isLoading.value = true
            var isConnected = false
            // This throws if the view has no context.
            val service = view.context!!.getSystemService("connectivity")
            val connectivityManager = service as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            // With no active network, isConnected stays false.
            if (activeNetwork != null) {
                // Any other transport counts as offline.
                val networkCapabilities =
                    connectivityManager.getNetworkCapabilities(activeNetwork)
                // transport 1 is Wi-Fi, transport 0 is cellular
                isConnected = networkCapabilities != null &&
                    (networkCapabilities.hasTransport(1) || networkCapabilities.hasTransport(0))
            }
            if (isConnected) {
                view.refreshValue(value)
                if (view.listener != null) {
                    view.listener!!.notifyChanged()
                }
            } else if (items.size > 0) {
                if (view.listener != null) {
                    view.listener!!.notifyChanged()
                }
            } else {
                view.showNoInternet()
            }
            // The flag is cleared on every branch once the work above returns.
            isLoading.value = false
        }
    }
}
