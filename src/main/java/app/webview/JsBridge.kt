/*
 * Exposes methods that page JavaScript can call on the AMSBrowser activity: sharing text, opening
 * a window, printing, closing and submitting forms. WebView runs @JavascriptInterface methods on a
 * background thread, so each method logs the call and, if it proceeds, posts a Runnable to a
 * Handler on the main looper instead of acting directly. A method that checks its arguments drops
 * the call when they are missing, so nothing is posted.
 */
package app.webview

import android.content.Context
import android.os.Looper
import android.webkit.JavascriptInterface

import androidx.activity.h_2
import androidx.compose.ui.platform.u_2

import app.database.DispatchTask
import app.dispatch.FormSubmitTask
import app.dispatch.TaskDispatcher
import app.util2.Logger

import com.appmysite.baselibrary.webview.AMSBrowser

class JsBridge(val mActivity : AMSBrowser) : bridge.MessageRelay(mActivity) {

    @JvmField val context : Context = mActivity.appContext

    @JavascriptInterface
    fun handleShare(text : String?) {
        Logger.logError("Base Library", "Share------------- $text ")
        // A JavaScript undefined arrives here as the string "undefined", so it is skipped just
        // like null.
        if(text!=null && text!="undefined"){
            android.os.Handler(Looper.getMainLooper())
                .post(DispatchTask(1,text,this))
        }
    }

    @JavascriptInterface
    fun onWindowOpen(url : String?, features : String?){
        Logger.logError("Base Library", "Open------------- $url")
        // The url is posted even when null, and features is not passed on.
        android.os.Handler(Looper.getMainLooper())
            .post(TaskDispatcher(1,this,url))
    }

    @JavascriptInterface
    fun print(){
        Logger.logError("Base Library", "Print-------------")
        android.os.Handler(Looper.getMainLooper())
            .post(u_2(this, 4))
    }

    @JavascriptInterface
    fun handleClose(){
        Logger.logError("Base Library", "Close------------- ")
        android.os.Handler(Looper.getMainLooper())
            .post(h_2(this, 4))
    }

    @JavascriptInterface
    fun onFormSubmit(action : String?, data : String?){
        Logger.logError("Base Library", "Interface-------- $action----------$data")
        // Both action and data must be non-null; if either is missing, nothing is posted.
        if (data != null) {
            if (action != null) {
                android.os.Handler(Looper.getMainLooper())
                    .post(FormSubmitTask(mActivity, action, data, 1))
            }
        }
    }
}
