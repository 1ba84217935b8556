package myapps.ui

import android.view.View

import com.appmysite.baselibrary.myapp.AMSMyAppsView

import o4.j0_2
import o4.p_2

class LoadingProgressHandler(val view: AMSMyAppsView) : (p_2) -> Unit {
    override fun invoke(loadStates: p_2) {
        // Hide the progress bar once the refresh state is no longer loading
        if (loadStates.a != j0_2.b_2) {
            view.progressBar.visibility = View.GONE
        }
    }
}
