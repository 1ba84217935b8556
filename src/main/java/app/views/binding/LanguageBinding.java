package app.views.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.appmysite.baselibrary.language.AMSLanguageView;

/**
 * Holds the language layout; getRoot returns the ConstraintLayout root, not the language view
 * itself.
 */
public final class LanguageBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AMSLanguageView languageView;

    public LanguageBinding(ConstraintLayout root, AMSLanguageView languageView) {
        this.root = root;
        this.languageView = languageView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
