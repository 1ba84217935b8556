package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.DrateTor.android.R;
import com.appmysite.baselibrary.profile.AMSEditProfileView;

/** Holds the edit-profile layout (R.layout.fragment_edit_profile): the edit-profile view and the progress bar over it. */
public final class EditProfileBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AMSEditProfileView editProfileView;
    public final ProgressBar progressBar;

    private EditProfileBinding(RelativeLayout root, AMSEditProfileView editProfileView, ProgressBar progressBar) {
        this.root = root;
        this.editProfileView = editProfileView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static EditProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
        if (attachToParent) parent.addView(root);
        AMSEditProfileView view = ViewBindings.findChildViewById(root, R.id.edit_profile_view);
        ProgressBar progressBar = ViewBindings.findChildViewById(root, R.id.progress_bar);
        if (view == null || progressBar == null) {
            int id = view == null ? R.id.edit_profile_view : R.id.progress_bar;
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new EditProfileBinding((RelativeLayout) root, view, progressBar);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
