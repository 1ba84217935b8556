/*
 * Hides an AMSSimpleWebView's loading indicator once page progress reaches 100, pairing with
 * PageLoadClient, which shows it again on each new load.
 */
package app.webview

import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.appmysite.baselibrary.webview.AMSSimpleWebView

class ProgressChromeClient(
    val webView : AMSSimpleWebView) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onProgressChanged(view: WebView?, progress: Int) {
        super.onProgressChanged(view, progress)
        // Values below 100, such as 70, leave the indicator as it is.
        if(progress == 100) {
            try {
                // A null progressView throws on !!, and that exception is caught and printed.
                webView.progressView!!.visibility = View.GONE
            }catch (ex : Exception){ex.printStackTrace()}
        }
    }

    override fun onRequestFocus(view: WebView?) {
        super.onRequestFocus(view)
    }

}
