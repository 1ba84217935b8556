/*
 * Binding that tracks only a ConstraintLayout root and returns it from getRoot; callers build it
 * through the constructor.
 */
package app.views.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ConstraintRootBinding(ConstraintLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
