package app.webview

// The web view's listener as its keyboard and page-height listeners name it: WebViewCallback hands the
// keyboard on to the screen's bars.
interface WebViewEventListener {
    fun onHeightMeasured() {}
    fun onKeyboardShown()
    fun onKeyboardHidden()
}
