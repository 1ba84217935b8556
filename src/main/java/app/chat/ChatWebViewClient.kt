/*
 * Links page loading in the chat web view to its loader view and chat listener: the loader shows
 * on page start and hides on finish. Main-frame navigations are loaded again in the same view.
 */
package app.chat

import android.graphics.Bitmap
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.appmysite.chatlibrary.AMSChatWebView

class ChatWebViewClient(private val chatWebView: AMSChatWebView) : WebViewClient() {
    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        // loaderView must be set before any page loads, because !! throws otherwise.
        chatWebView.loaderView!!.visibility = View.GONE
        if (chatWebView.chatListener != null) chatWebView.chatListener?.onChatPageFinished()
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        chatWebView.loaderView!!.visibility = View.VISIBLE
        if (chatWebView.chatListener != null) chatWebView.chatListener?.onChatPageStarted()
    }

    override fun onUnhandledKeyEvent(view: WebView, event: KeyEvent?) {
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Returning false lets WebView handle subframe requests itself. Main-frame requests go
        // through loadUrl, and returning true cancels the original load.
        if (!request.isForMainFrame) return false
        val url: Uri = request.url
        view.loadUrl(url.toString())
        return true
    }
}
