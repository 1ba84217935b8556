package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.DrateTor.android.R;
import com.appmysite.baselibrary.webview.AMSWebView;

/** Binding of the web view layout (fragment_web_view): the web view screen's AMSWebView. */
public final class WebViewBinding implements ViewBinding {
    public final FrameLayout root;
    public final AMSWebView customWebview;

    public WebViewBinding(FrameLayout root, AMSWebView customWebview) {
        this.root = root;
        this.customWebview = customWebview;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static WebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static WebViewBinding bind(View view) {
        return new WebViewBinding((FrameLayout) view, view.findViewById(R.id.custom_webview));
    }
}
