package app.webview

import android.content.Intent

import com.appmysite.baselibrary.titlebar.AMSTitleBar

interface WebViewCallback {
    fun setTitle(title: String?)
    fun onMenuClicked()
    fun onBackClicked()
    fun onCloseClicked()
    fun onIntentReceived(intent: Intent)
    fun setTitleBarStyle(style: AMSTitleBar.Style)
    fun showTitleBar()
    fun hideTitleBar()
    fun onShareClicked()
    fun onRefreshClicked()
}
