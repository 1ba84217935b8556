// Stand-in for the maker's AMSWebView (not served): the web view screen's view, plain Views: the web title bar
// (AMSWebViewTitleBar), a top ad slot, a pull-to-refresh AMSBrowser with a loading view, a bottom ad slot. It
// takes its config (app.theme2.ViewState), loads the URL it is given, keeps other sites' links for the screen
// (P.openUrlFragment), hands other schemes to the system, passes file chooser and geolocation prompts to the
// screen, asks for HTTP sign-in (app.webview.AuthOrPermissionClickListener / DialogButtonClickListener), gives
// the page the first commit's script bridge app.webview.JsBridge (share, window.open, print, close, form
// submit) and opens the options menu of app.webview.OverflowMenuListener. It is built on the first commit's web
// view internals (ScrollRefreshListener, KeyboardLayoutListener, CssValidityCallback, JsHeightCallback). Only
// the members the app calls.
package com.appmysite.baselibrary.webview

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.webkit.GeolocationPermissions
import android.webkit.HttpAuthHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.DrateTor.android.R as AppR
import app.theme.MediaUtils
import app.theme2.ViewState
import app.webview.AuthOrPermissionClickListener
import app.webview.CssValidityCallback
import app.webview.DialogButtonClickListener
import app.webview.JsBridge
import app.webview.JsHeightCallback
import app.webview.KeyboardLayoutListener
import app.webview.OverflowMenuListener
import app.webview.WebViewCallback
import app.ui.listeners.WebViewMenuClickListener
import titlebar.WebViewListener
import checks.KeyboardState
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.appmysite.baselibrary.titlebar.AMSWebViewTitleBar

class AMSWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField val mContext: Context? = context
    @JvmField var P: WebViewCallback? = null
    @JvmField val titleBar = AMSWebViewTitleBar(context)
    private val topAdView = LinearLayout(context).apply { orientation = VERTICAL }
    private val bottomAdView = LinearLayout(context).apply { orientation = VERTICAL }
    @JvmField val p: AMSBrowser? = AMSBrowser(context)
    @JvmField val browser: AMSBrowser? = p
    @JvmField val r: SwipeRefreshLayout? = SwipeRefreshLayout(context)
    @JvmField val progressView: View = ProgressBar(context)
    /** The root the keyboard listener pads (rootView1). */
    @JvmField var R: View? = this
    /** Whether the keyboard is open. */
    @JvmField var S = false
    /** The bottom padding to restore when the keyboard closes. */
    @JvmField var T = 0
    /** Pull to refresh is on. */
    @JvmField var F = false
    @JvmField var U: ViewTreeObserver.OnScrollChangedListener? = null
    @JvmField val Q: ViewTreeObserver.OnGlobalLayoutListener = KeyboardLayoutListener(this, KeyboardState())
    @JvmField var webUrl: String? = null
    @JvmField var currentUrl: String? = null
    private var config = ViewState()

    val webViewCurrentUrl: String?
        get() = p?.url

    init {
        orientation = VERTICAL
        addView(titleBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(topAdView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val frame = FrameLayout(context)
        r!!.addView(p)
        frame.addView(r)
        frame.addView(progressView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        progressView.visibility = View.GONE
        addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(bottomAdView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        val browser = p!!
        browser.settings.javaScriptEnabled = true
        browser.settings.domStorageEnabled = true
        browser.settings.setGeolocationEnabled(true)
        browser.webViewClient = PageClient()
        browser.webChromeClient = ChromeClient()
        browser.addJavascriptInterface(JsBridge(browser), BRIDGE_NAME)
        browser.listener = bridge.MessageListener { url -> P?.openUrlFragment(url) }
        r.setOnRefreshListener {
            r.isRefreshing = false
            loadPage(p.url ?: webUrl ?: return@setOnRefreshListener)
        }
        titleBar.webViewListener = WebViewListener { P?.onTitleBarButtonClick(it) }
        titleBar.leftView.setOnClickListener { P?.onTitleBarButtonClick(titleBar.leftButton) }
        titleBar.backView.setOnClickListener { if (browser.canGoBack()) browser.goBack() }
        titleBar.forwardView.setOnClickListener { if (browser.canGoForward()) browser.goForward() }
        titleBar.optionsView.setOnClickListener { view ->
            PopupMenu(context, view).apply {
                inflate(AppR.menu.ams_webview_options)
                setOnMenuItemClickListener(OverflowMenuListener(this@AMSWebView))
            }.show()
        }
        T = paddingBottom
    }

    // The menu button is the first commit's merged WebViewMenuClickListener (case 2), handing on to the listener.
    fun setLeftButton(button: AMSTitleBar.ButtonType) {
        titleBar.setLeftButton(button)
        titleBar.leftView.setOnClickListener(if (button == AMSTitleBar.ButtonType.MENU) WebViewMenuClickListener(titleBar, 2)
            else View.OnClickListener { P?.onTitleBarButtonClick(titleBar.leftButton) })
    }

    fun getTopAdView(): LinearLayout = topAdView

    fun getBottomAdView(): LinearLayout = bottomAdView

    /** Applies the screen's settings: bars, title, zoom, cookies, pull to refresh, user agent. */
    fun setConfig(config: ViewState) {
        this.config = config
        val browser = p!!
        titleBar.visibility = if (config.label == "0") View.GONE else View.VISIBLE
        titleBar.backView.visibility = if (config.summary == "1") View.VISIBLE else View.GONE
        titleBar.forwardView.visibility = titleBar.backView.visibility
        titleBar.optionsView.visibility = if (config.tag == "1") View.VISIBLE else View.GONE
        titleBar.domainView.visibility = if (config.subtitle == "1") View.VISIBLE else View.GONE
        titleBar.titleView.gravity =
            if (config.alignment == MediaUtils.ImageAlignment.CENTER) Gravity.CENTER_HORIZONTAL else Gravity.START
        if (config.clickable) titleBar.setTitle(config.count, null)
        browser.settings.setSupportZoom(config.extra == "1")
        browser.settings.builtInZoomControls = config.extra == "1"
        browser.settings.displayZoomControls = false
        android.webkit.CookieManager.getInstance().setAcceptCookie(config.error != "0")
        config.url?.let { suffix -> browser.settings.userAgentString = browser.settings.userAgentString + " " + suffix }
        F = config.expanded
        r?.isEnabled = F
    }

    /** Loads the screen's URL. */
    fun t(url: String) {
        webUrl = url
        loadPage(url)
    }

    fun loadPage(url: String) {
        if (config.loading) progressView.visibility = View.VISIBLE
        p?.loadUrl(url)
    }

    /** Closes the keyboard (before going back or leaving the page). */
    fun i() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(windowToken, 0)
    }

    /** Pull to refresh is off. */
    fun q() {
        r?.isEnabled = false
    }

    private fun activity(): Activity? {
        var c: Context? = context
        while (c is ContextWrapper) {
            if (c is Activity) return c
            c = c.baseContext
        }
        return null
    }

    private fun hideElementsScript(): String {
        val rules = StringBuilder()
        if (config.title == "0") rules.append("header{display:none !important;}")
        if (config.footer == "0") rules.append("footer{display:none !important;}")
        if (config.caption == "0") rules.append("aside{display:none !important;}")
        config.hint?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
            ?.forEach { rules.append(".").append(it).append("{display:none !important;}") }
        config.note?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() }
            ?.forEach { rules.append("#").append(it).append("{display:none !important;}") }
        if (config.position == 1) rules.append(config.total)
        val css = rules.toString().replace("\\", "\\\\").replace("'", "\\'").replace("\n", " ")
        return "(function(){var s=document.createElement('style');s.innerHTML='$css';" +
            "document.head.appendChild(s);return 'true';})()"
    }

    private inner class PageClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            if (config.loading) progressView.visibility = View.VISIBLE
            P?.onLoadStarted()
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            progressView.visibility = View.GONE
            currentUrl = url
            if (!config.clickable) {
                titleBar.setTitle(if (config.animated) view?.title else "", Uri.parse(url ?: "").host)
            } else {
                titleBar.setTitle(config.count, Uri.parse(url ?: "").host)
            }
            @Suppress("UNCHECKED_CAST")
            view?.evaluateJavascript(hideElementsScript(), CssValidityCallback() as ValueCallback<String>)
            view?.evaluateJavascript("(function(){return document.body ? document.body.scrollHeight : 0;})()",
                @Suppress("UNCHECKED_CAST") (JsHeightCallback(this@AMSWebView) as ValueCallback<String>))
            view?.evaluateJavascript(BRIDGE_SCRIPT, null)
            P?.onLoadFinished()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            if (request?.isForMainFrame == true) {
                progressView.visibility = View.GONE
                P?.onLoadError()
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val link = request?.url?.toString() ?: return false
            if (!URLUtil.isNetworkUrl(link)) {
                // tel:, mailto:, intent and app links go to the system
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
            val pageHost = Uri.parse(view?.url ?: webUrl ?: "").host
            if (pageHost != null && request.url.host != pageHost) {
                // another site's link opens as its own screen
                P?.openUrlFragment(link)
                return true
            }
            return false
        }

        override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
            if (view == null || handler == null) return
            val username = EditText(context).apply { hint = context.getString(AppR.string.webview_username) }
            val password = EditText(context).apply {
                hint = context.getString(AppR.string.webview_password)
                inputType = android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            val fields = LinearLayout(context).apply { orientation = VERTICAL; addView(username); addView(password) }
            AlertDialog.Builder(context)
                .setTitle(context.getString(AppR.string.webview_sign_in))
                .setView(fields)
                .setPositiveButton(android.R.string.ok,
                    AuthOrPermissionClickListener(view, host, realm, username, password, handler))
                .setNegativeButton(AppR.string.cancel, DialogButtonClickListener(handler, 0))
                .show()
        }
    }

    private inner class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            if (newProgress == 100) progressView.visibility = View.GONE
        }

        override fun onCloseWindow(window: WebView?) {
            P?.closeFragment()
        }

        override fun onReceivedTitle(view: WebView?, title: String?) {
            if (!config.clickable && config.animated) titleBar.setTitle(title, Uri.parse(view?.url ?: "").host)
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            val browser = p ?: return false
            browser.K?.onReceiveValue(null)
            browser.K = filePathCallback
            val chooser = fileChooserParams?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "*/*"
            }
            if (fileChooserParams?.mode == FileChooserParams.MODE_OPEN_MULTIPLE) {
                chooser.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
            }
            P?.startIntentForResult(Intent.createChooser(chooser, null))
            return true
        }

        override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
            val browser = p ?: return
            browser.D = origin
            browser.E = callback
            val permission = Manifest.permission.ACCESS_FINE_LOCATION
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                callback?.invoke(origin, true, false)
            } else {
                activity()?.let { ActivityCompat.requestPermissions(it, arrayOf(permission), GEO_REQUEST_CODE) }
            }
        }
    }

    companion object {
        // Class-init marker read by the decompiled listeners (value unused).
        @JvmField val c0 = 0
        const val GEO_REQUEST_CODE = 101
        /** The name the page's script reaches JsBridge by. */
        const val BRIDGE_NAME = "Android"
        // Hands the page's share, window.open, print and close calls to the bridge.
        private const val BRIDGE_SCRIPT = "(function(){if(window.__bridged)return;window.__bridged=true;" +
            "navigator.share=function(d){d=d||{};Android.handleShare([d.title,d.text,d.url].filter(Boolean)" +
            ".join(' '));return Promise.resolve();};" +
            "window.open=function(u,n,f){Android.onWindowOpen(u?new URL(u,location.href).href:u,f||null);return null;};" +
            "window.print=function(){Android.print();};window.close=function(){Android.handleClose();};})()"
    }
}
