/*
 * On a time-out, when the page list loads only once and has a listener, logs the event and calls
 * the listener's onClose; otherwise it does nothing.
 */
package app.pagedetail

import app.logging.LogUtils
import com.appmysite.baselibrary.custompages.AMSPageListComposeView

class OnTimeoutAction(private val isOneTimeLoad: Boolean, private val pageListView: AMSPageListComposeView) :
    Function0<Unit> {
    override fun invoke() {
        if (isOneTimeLoad){
            if (pageListView.listener != null) {
                LogUtils.log("Base Library","On Time Out clicked")
                pageListView.listener!!.onClose()
            }
        }

    }
}
