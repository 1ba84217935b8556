package databinding

/** WebViewFragment names the web view binding in this package. */
typealias WebViewBinding = app.views.binding.WebViewBinding
