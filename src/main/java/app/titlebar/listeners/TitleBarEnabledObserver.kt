/*
 * Shows or hides the title bar's icon container from an enabled flag. When the flag is enabled,
 * the container and icon appear only if a status view model is attached and its loading state is
 * not true. In every other case the container is hidden.
 */
package app.titlebar.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class TitleBarEnabledObserver(private val titleBar: AMSTitleBar) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        // A null value makes this cast throw.
        val titleBarEnabled = value as Boolean
        if (titleBarEnabled) {
            val statusViewModel = titleBar.statusViewModel
            // Stays hidden while no view model is attached or its state is true
            val shouldHide = statusViewModel == null || statusViewModel.loadingState.value == true
            // A null or false loading state counts as not loading, so the icon is shown.
            if (shouldHide) {
                titleBar.iconContainer?.visibility = View.GONE

            } else {
                titleBar.iconContainer?.visibility = View.VISIBLE
                titleBar.iconView?.visibility = View.VISIBLE

            }
        } else {

            titleBar.iconContainer?.visibility = View.GONE
        }

    }
}
