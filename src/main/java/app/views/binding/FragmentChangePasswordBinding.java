/*
 * Typed holder for the change-password layout: a RelativeLayout root, the change-password view and
 * a progress bar, all supplied by the caller through the constructor, with getRoot returning the
 * root.
 */
package app.views.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.appmysite.baselibrary.changePassword.AMSChangePasswordView;

public final class FragmentChangePasswordBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AMSChangePasswordView changePasswordView;
    public final ProgressBar progressBar;

    public FragmentChangePasswordBinding(RelativeLayout root, AMSChangePasswordView changePasswordView,
            ProgressBar progressBar) {
        this.root = root;
        this.changePasswordView = changePasswordView;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
