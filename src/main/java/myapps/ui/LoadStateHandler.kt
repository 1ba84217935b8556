/*
 * Passes each load-state update it receives to the view's handleLoadStates.
 */
package myapps.ui

import com.appmysite.baselibrary.myapp.AMSMyAppsView

import o4.p_2

class LoadStateHandler(val view: AMSMyAppsView) : (p_2) -> Unit {
    override fun invoke(loadStates: p_2) {
        view.handleLoadStates(loadStates)
    }
}
