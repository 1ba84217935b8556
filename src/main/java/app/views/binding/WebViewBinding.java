package app.views.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.appmysite.baselibrary.webview.AMSWebView;

/**
 * Holds the web view layout; getRoot returns the FrameLayout root rather than the web view.
 */
public final class WebViewBinding implements ViewBinding {
    public final FrameLayout root;
    public final AMSWebView webView;

    public WebViewBinding(FrameLayout root, AMSWebView webView) {
        this.root = root;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
