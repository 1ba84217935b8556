package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import app.DrateTor.android.R;

import com.appmysite.baselibrary.forgotpassword.AMSForgotPasswordView;

/** Binding of the forgot-password layout (fragment_forgot_password): the form view and the progress bar over it. */
public final class ForgotPasswordBinding implements ViewBinding {
    public final FrameLayout root;
    public final AMSForgotPasswordView amsForgotPassword;
    public final ProgressBar progressBar;

    public ForgotPasswordBinding(FrameLayout root, AMSForgotPasswordView amsForgotPassword, ProgressBar progressBar) {
        this.root = root;
        this.amsForgotPassword = amsForgotPassword;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ForgotPasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static ForgotPasswordBinding bind(View view) {
        return new ForgotPasswordBinding((FrameLayout) view, view.findViewById(R.id.ams_forgot_password),
                view.findViewById(R.id.progress_bar));
    }
}
