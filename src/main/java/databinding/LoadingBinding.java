package databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.appmysite.baselibrary.profile.AMSProfileView;

/** Holds the profile layout (R.layout.fragment_profile): the profile view and the progress bar over it. */
public final class LoadingBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AMSProfileView profileView;
    public final ProgressBar progressBar;

    public LoadingBinding(RelativeLayout root, AMSProfileView profileView, ProgressBar progressBar) {
        this.root = root;
        this.profileView = profileView;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
