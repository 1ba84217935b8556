/*
 * Shows an AMSSimpleWebView's loading indicator when a page starts or a link is followed, and
 * keeps each followed link in the same WebView. Hiding the indicator is left to
 * ProgressChromeClient at progress 100.
 */
package app.webview

import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.appmysite.baselibrary.webview.AMSSimpleWebView

class PageLoadClient(
    val webView : AMSSimpleWebView
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        webView.progressView!!.visibility = View.VISIBLE
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        webView.progressView!!.visibility = View.VISIBLE
        view!!.loadUrl(request!!.url!!.toString())
        // True tells WebView not to load the request itself, since the line above already loads
        // it.
        return true
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
    }


}
