// Stand-in for the maker's AMSBrowser (not served): the WebView inside AMSWebView, holding the pending file
// chooser (J camera photo path, K its callback) and geolocation prompt (D origin, E callback) for the screen's
// results, and the listener app.webview.JsBridge's window-open step tells (bridge.MessageListener). Only the
// members the app calls.
package com.appmysite.baselibrary.webview

import android.content.Context
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebView
import bridge.MessageListener

class AMSBrowser(context: Context) : WebView(context) {
    @JvmField val appContext: Context = context
    @JvmField var J: String? = null
    @JvmField var K: ValueCallback<Array<Uri>>? = null
    @JvmField var D: String? = null
    @JvmField var E: GeolocationPermissions.Callback? = null
    /** Told the URL of a window the page opens (through JsBridge.onWindowOpen). */
    @JvmField var listener: MessageListener? = null

    fun getCurrentUrl(): String? = url

    // Class-init markers read by the decompiled script callbacks (values unused).
    class b_2 {
        companion object {
            @JvmField val b = 0
        }
    }

    companion object {
        @JvmField val M = 0
    }
}
