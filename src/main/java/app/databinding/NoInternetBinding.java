package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.DrateTor.android.R;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;

/**
 * Binding of the no-internet / timeout page (no_internet): the root (also bound as background),
 * the title bar and the timeout image.
 */
public final class NoInternetBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout background;
    public final ImageView imgTimeout;
    public final AMSTitleBar titleBar;

    public NoInternetBinding(RelativeLayout root, ImageView imgTimeout, AMSTitleBar titleBar) {
        this.root = root;
        this.background = root;
        this.imgTimeout = imgTimeout;
        this.titleBar = titleBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static NoInternetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.no_internet, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static NoInternetBinding bind(View view) {
        return new NoInternetBinding((RelativeLayout) view, view.findViewById(R.id.img_timeout),
                view.findViewById(R.id.title_bar));
    }
}
