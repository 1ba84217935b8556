/*
 * Typed holder for the appearance layout: a FrameLayout root and the appearance view inside it,
 * built by bind from a view that is already inflated.
 */
package app.views.binding;

import android.view.View;
import android.widget.FrameLayout;

import app.DrateTor.android.R;
import androidx.viewbinding.ViewBinding;

import com.appmysite.baselibrary.appearance.AMSAppearanceView;

public final class AppearanceBinding implements ViewBinding {
    public final FrameLayout root;
    public final AMSAppearanceView appearanceView;

    public AppearanceBinding(FrameLayout root, AMSAppearanceView appearanceView) {
        this.root = root;
        this.appearanceView = appearanceView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static AppearanceBinding bind(View view) {
        // The root cast throws unless the view is a FrameLayout; an id missing from the layout
        // leaves appearanceView null instead of failing.
        return new AppearanceBinding((FrameLayout) view, view.findViewById(R.id.ams_appearance_view));
    }

    /** The appearance view under the name AppearanceFragment reads. */
    public AMSAppearanceView getAmsAppearanceView() {
        return appearanceView;
    }
}
