/*
 * Typed holder for the language screen: inflate builds the layout and finds the language view by
 * id, keeping it beside the ConstraintLayout root.
 */
package app.views.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.DrateTor.android.R;
import androidx.viewbinding.ViewBinding;

import com.appmysite.baselibrary.language.AMSLanguageView;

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

    public static LanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached so parent only supplies layout params; the next line attaches it when
        // asked.
        View view = inflater.inflate(R.layout.fragment_language, parent, false);
        if (attachToParent) parent.addView(view);
        // The root must be a ConstraintLayout or the cast throws; a missing language_view id
        // leaves languageView null.
        return new LanguageBinding((ConstraintLayout) view, view.findViewById(R.id.language_view));
    }
}
