/*
 * When view.onTimeout is set, logs the click and calls onTimeOutClicked on it; with no listener it
 * does nothing.
 */
package app.categories

import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import logging.Logger

internal class TimeoutClickHandler(
    private val view: AMSCategoryComposeView
) : Function0<Unit> {

    override fun invoke() {
        if (view.onTimeout != null) {
            Logger.log("Base Library", "On Time Out clicked")
            val listener = view.onTimeout
            listener!!.onTimeOutClicked()
        }
    }
}
