/*
 * Callbacks a browser screen reports to its host: navigation buttons, view clicks, loading start
 * and finish, intents, resource requests, selected URLs and the ready WebView.
 */
package app.webview

import android.content.Intent
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView

interface BrowserListener {
    fun onBackPressed()
    fun onReload()
    fun onForward()
    fun onHome()
    fun onStop()
    fun onViewClicked(v: View)
    fun onLoadingStarted()
    fun onLoadingFinished()
    fun onIntentRequested(intent: Intent)
    fun onWebViewReady(webView: WebView)
    fun onResourceRequest(request: WebResourceRequest)
    fun onUrlSelected(url: String)
}
