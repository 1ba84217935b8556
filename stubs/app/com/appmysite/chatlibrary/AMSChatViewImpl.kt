// Stand-in for the maker's chat view AMSChatViewImpl (com.appmysite.chatlibrary, not served): a frame with an
// AMSChatWebView and a loader on the first commit's app/chat clients. By the ChatConfig provider it opens the
// URL (1), the custom script (3), or the LiveChat (4), Zendesk (5) or Intercom (6) chat page or script. Only the
// members the app calls.
package com.appmysite.chatlibrary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import app.chat.ChatConfig
import app.chat.ChatEventsListener
import app.chat.ChatKeyboardLayoutListener
import app.chat.ChatViewApi
import app.chat.ChatWebChromeClient
import app.chat.ChatWebViewClient

class AMSChatViewImpl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ChatViewApi {

    @JvmField val webView = AMSChatWebView(context)
    private val loader = ProgressBar(context)
    private var config: ChatConfig? = null
    private val keyboardListener = ChatKeyboardLayoutListener(webView)

    init {
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(loader, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        webView.loaderView = loader
    }

    override fun setNavigationHeight(height: Int) {
        a1.f_2.r = height
    }

    override fun setChatConfig(config: ChatConfig) {
        this.config = config
    }

    override fun setChatEventsListener(listener: ChatEventsListener) {
        webView.chatListener = listener
    }

    /** Sets up the web view for the activity and loads the configured chat. */
    fun a(context: Context, activity: Activity) {
        webView.chatContext = activity
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = ChatWebViewClient(webView)
        webView.webChromeClient = ChatWebChromeClient(webView, context)
        webView.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
        webView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        val c = config ?: return
        when (c.provider) {
            3 -> loadScript(c.script.orEmpty())
            4 -> webView.loadUrl("https://direct.lc.chat/${c.licenceId.orEmpty()}/")
            5 -> loadScript("<script id=\"ze-snippet\" src=\"https://static.zdassets.com/ekr/snippet.js?key=${c.accountKey.orEmpty()}\"></script>")
            6 -> loadScript("<script>window.intercomSettings = {app_id: \"${c.appId.orEmpty()}\"};</script>" +
                "<script src=\"https://widget.intercom.io/widget/${c.appId.orEmpty()}\"></script>")
            else -> {
                val url = c.url
                if (url.isNullOrEmpty() || url == "null") webView.chatListener?.onChatUrl(url) else webView.loadUrl(url)
            }
        }
    }

    private fun loadScript(script: String) {
        val html = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"></head>" +
            "<body>$script</body></html>"
        webView.loadDataWithBaseURL("https://localhost/", html, "text/html", "UTF-8", null)
    }

    /** The file chooser's result: the picked files, else the camera picture, go to the page. */
    fun d(data: Intent?) {
        val callback = webView.filePathCallback ?: return
        val picked = data?.clipData?.let { clip -> Array<Uri>(clip.itemCount) { clip.getItemAt(it).uri } }
            ?: data?.data?.let { arrayOf(it) }
            ?: webView.cameraImageUri?.let { arrayOf(it) }
        callback.onReceiveValue(picked)
        webView.filePathCallback = null
    }

    /** Leaving the chat: stops loading and hands back a pending file chooser. */
    fun e() {
        webView.stopLoading()
        webView.filePathCallback?.onReceiveValue(null)
        webView.filePathCallback = null
    }
}
