/*
 * Acts as a refresh callback. It raises the loading flag and, when a network is available, reloads
 * the view's current value if one is set and notifies the listener. With no network it shows the
 * no-internet state. It then clears the flag.
 */
package app.categories

import androidx.compose.runtime.MutableState
import app.network2.AppConstants
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

class CategoryRefreshAction(
    private val view: AMSCategoryComposeView,
    private val isLoading: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        isLoading.value = true
        // This throws if the view has no context.
        val context = view.context!!
        if (AppConstants.isNetworkAvailable(context)) {
            val currentValue = view.currentValue
            if (currentValue != null) {
                view.refreshValue(currentValue)
            }
            val listener = view.listener
            if (listener != null) {
                listener.notifyChanged()
            }
        } else {
            view.showNoInternet()
        }
        // The flag is cleared on both branches once the synchronous work above returns.
        isLoading.value = false
    }
}
