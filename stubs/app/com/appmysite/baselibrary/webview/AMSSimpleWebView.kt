// Stand-in for the maker's UI component AMSSimpleWebView (not served): a heading over a pull-to-refresh web view
// with a loading view; it loads the URL it is given, and a pull reloads it. Only the members the app calls.
package com.appmysite.baselibrary.webview

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class AMSSimpleWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField val heading = TextView(context).apply { textSize = 18f; gravity = Gravity.CENTER }
    @JvmField val webView = WebView(context)
    @JvmField val swipeRefreshLayout = SwipeRefreshLayout(context)
    @JvmField val loadingView: View = ProgressBar(context)
    @JvmField var url = ""
    /** The loading view under the name the web clients use. */
    val progressView: View? get() = loadingView

    init {
        orientation = VERTICAL
        addView(heading, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val frame = FrameLayout(context)
        swipeRefreshLayout.addView(webView)
        frame.addView(swipeRefreshLayout)
        frame.addView(loadingView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        loadingView.visibility = View.GONE
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                loadingView.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                loadingView.visibility = View.GONE
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                if (progress == 100) loadingView.visibility = View.GONE
            }
        }
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            loadingView.visibility = View.VISIBLE
            webView.loadUrl(url)
        }
    }

    fun setTitleHeading(title: String) {
        heading.text = title
    }

    fun setPageurl(url: String) {
        this.url = url
        loadingView.visibility = View.VISIBLE
        webView.loadUrl(url)
    }
}
