/*
 * Typed holder for the settings screen: inflate builds the layout and finds the settings view by
 * id, keeping it beside the RelativeLayout root.
 */
package app.views.binding;

import android.view.View;
import android.widget.RelativeLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.DrateTor.android.R;
import androidx.viewbinding.ViewBinding;

import com.appmysite.baselibrary.settings.AMSSettingViewCompose;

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

    public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached; with attachToParent true, parent must be non-null for the addView on
        // the next line.
        View view = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) parent.addView(view);
        // The root must be a RelativeLayout or the cast throws; a missing settings_view id leaves
        // settingsView null.
        return new SettingsBinding((RelativeLayout) view, view.findViewById(R.id.settings_view));
    }
}
