/*
 * Hands a tapped app to the view's listener, if one is set.
 */
package myapps.ui

import com.appmysite.baselibrary.myapp.AMSMyAppsView

class AppClickForwarder(val view: AMSMyAppsView) : (AppInfo) -> Unit {
    override fun invoke(app: AppInfo) {
        view.listener?.onAppSelected(app)
    }
}
