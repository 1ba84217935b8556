/*
 * Applies a visibility flag to the icon container in reverse. True hides it. False shows the
 * container and icon only once ThemeConfig is initialized, and hides it otherwise. Null values are
 * ignored.
 */
package app.titlebar.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.theme.ThemeConfig
import app.util2.Logger
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class TitleBarVisibilityObserver(private val titleBar: AMSTitleBar) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        value?.let {
            val isVisible = it
            if (isVisible) {
                titleBar.iconContainer?.visibility = View.GONE
            } else if (ThemeConfig.isInitialized) {
                titleBar.iconContainer?.visibility = View.VISIBLE
                titleBar.iconView?.visibility = View.VISIBLE
            } else {
                titleBar.iconContainer?.visibility = View.GONE
            }
            // Logged after every non-null value, whichever branch ran.
            Logger.logError("Base Library", "--------View moDel title bar ")
        }
    }
}
