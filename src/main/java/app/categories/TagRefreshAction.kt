/*
 * Pull-to-refresh handler. It marks loading and records the load type as refresh. It then either
 * shows the no-internet view or hides it, switches the view to loading and tells the listener to
 * reload.
 */
package app.categories

import android.view.View
import androidx.compose.runtime.MutableState
import app.network2.AppConstants
import app.network.NetworkHelper
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView

class TagRefreshAction(private val view: AMSTagComposeView, private val loading: MutableState<Boolean>) :
    () -> Unit
{
    override fun invoke(){
        loading.value = true
        NetworkHelper.setLoadType("refresh")
        loading.value = true
        // When the listener is missing or reports no items, network availability is checked first.
        // Otherwise the reload goes ahead with no check.
        if (view.listener == null || !view.listener!!.hasItems()){
            // mContext must be non-null here, because the !! throws otherwise.
            if (NetworkHelper.isNetworkAvailable(view.mContext!!)){
                view.noInternetView?.visibility = View.GONE
                view.setLoading(true)
                if (view.listener != null) {
                    view.listener!!.notifyChanged()
                }
            }else{
                view.showNoInternet(AppConstants.noInternetConfig(), true)
            }

        }else{
            if (view.noInternetView != null) {
                view.noInternetView?.visibility = View.GONE
            }
            view.setLoading(true)
            if (view.listener != null) {
                view.listener!!.notifyChanged()
            }
        }
        // The flag is reset as soon as the calls above return, whether or not a reload has
        // finished.
        loading.value = false
    }
}
