package app.webview

import android.content.Intent

import com.appmysite.baselibrary.titlebar.AMSTitleBar

interface WebViewCallback : WebViewEventListener {
    fun openUrlFragment(url: String)
    fun onLoadFinished()
    fun onLoadStarted()
    fun onLoadError()
    fun startIntentForResult(intent: Intent?)
    fun onTitleBarButtonClick(button: AMSTitleBar.Style?)
    fun returnToHome()
    fun closeFragment()
    fun showHomeActionBar()
    fun hideHomeActionBar()

    // The keyboard covers the bottom bar while it is open (WebViewFragment's showHomeActionBar hides the bottom bar,
    // its hideHomeActionBar brings it back).
    override fun onKeyboardShown() = showHomeActionBar()

    override fun onKeyboardHidden() = hideHomeActionBar()
}
