package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.DrateTor.android.R;

import com.appmysite.baselibrary.webview.AMSSimpleWebView;

/** Binding of the simple web view layout (fragment_simple_web_view): the web view and the time-out image over it. */
public final class FragmentSimpleWebViewBinding implements ViewBinding {
    public final FrameLayout root;
    public final AMSSimpleWebView simpleWebview;
    public final ImageView imgTimeout;

    public FragmentSimpleWebViewBinding(FrameLayout root, AMSSimpleWebView simpleWebview, ImageView imgTimeout) {
        this.root = root;
        this.simpleWebview = simpleWebview;
        this.imgTimeout = imgTimeout;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentSimpleWebViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_simple_web_view, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentSimpleWebViewBinding bind(View view) {
        return new FragmentSimpleWebViewBinding((FrameLayout) view, view.findViewById(R.id.simple_webview),
                view.findViewById(R.id.img_timeout));
    }
}
