/*
 * Typed holder for the web view layout. inflate creates the tree and passes it to bind, which does
 * the root cast and the web view lookup, so a view inflated elsewhere can go straight to bind.
 */
package app.views.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.DrateTor.android.R;

import androidx.viewbinding.ViewBinding;

import com.appmysite.baselibrary.webview.AMSWebView;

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

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only supplies layout params; attaching is done explicitly
        // below.
        View view = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) parent.addView(view);
        // Shares the lookup with bind so both entry points build the binding in one way.
        return bind(view);
    }

    public static WebViewBinding bind(View view) {
        // The root must be a FrameLayout or the cast throws; a missing custom_webview id leaves
        // webView null.
        return new WebViewBinding((FrameLayout) view, view.findViewById(R.id.custom_webview));
    }

    /** The web view under the name WebViewFragment reads. */
    public AMSWebView getCustomWebview() {
        return webView;
    }
}
