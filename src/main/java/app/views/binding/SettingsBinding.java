package app.views.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.appmysite.baselibrary.settings.AMSSettingViewCompose;

/**
 * Holds the settings layout; getRoot returns the RelativeLayout root, not the settings view
 * itself.
 */
public final class SettingsBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AMSSettingViewCompose settingsView;

    public SettingsBinding(RelativeLayout root, AMSSettingViewCompose settingsView) {
        this.root = root;
        this.settingsView = settingsView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
