package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import com.appmysite.baselibrary.login.AMSLoginComposeView;

/** Holds the login layout (R.layout.fragment_login): the login view and the progress bar over it. */
public final class LoginBinding implements ViewBinding {
    public final FrameLayout root;
    public final AMSLoginComposeView amsLoginView;
    public final ProgressBar progressBar;

    public LoginBinding(FrameLayout root, AMSLoginComposeView amsLoginView, ProgressBar progressBar) {
        this.root = root;
        this.amsLoginView = amsLoginView;
        this.progressBar = progressBar;
    }

    /** The login view under the name the observers use. */
    public AMSLoginComposeView getLoginComposeView() {
        return amsLoginView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
