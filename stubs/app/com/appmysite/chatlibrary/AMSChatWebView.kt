// Stand-in for the maker's chat web view AMSChatWebView (com.appmysite.chatlibrary, not served): a plain WebView
// holding what the first commit's app/chat clients read (listener, loader view, file chooser state, keyboard
// state). Only the members the app calls.
package com.appmysite.chatlibrary

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebView
import app.chat.ChatEventsListener

class AMSChatWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    var chatListener: ChatEventsListener? = null
    var loaderView: View? = null
    var chatContext: Context? = null
    var fileChooserRequestCode: Int = 32
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    var cameraImageUri: Uri? = null
    var paddingBottomWebview: Int = 0
    private var keyboardShowing = false

    val isKeyboardShowing: Boolean get() = keyboardShowing

    fun setKeyboardShowing(showing: Boolean) {
        keyboardShowing = showing
    }
}
