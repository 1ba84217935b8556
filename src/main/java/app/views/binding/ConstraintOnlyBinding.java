/*
 * Binding for a layout whose only tracked view is its ConstraintLayout root.
 */
package app.views.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintOnlyBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ConstraintOnlyBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Casts the given view directly, so it must itself be a ConstraintLayout; no child views are
     * looked up.
     */
    public static ConstraintOnlyBinding bind(View rootView) {
        return new ConstraintOnlyBinding((ConstraintLayout) rootView);
    }
}
