package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.DrateTor.android.R;

/** View binding of the getting-started screen (layout getting_started). */
public final class GettingStartedBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView btnContinue;
    public final TextView txtSkip;

    private GettingStartedBinding(LinearLayout rootView, TextView btnContinue, TextView txtSkip) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.txtSkip = txtSkip;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static GettingStartedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.getting_started, parent, false);
        if (attachToParent) parent.addView(root);
        return new GettingStartedBinding((LinearLayout) root, root.findViewById(R.id.btn_continue), root.findViewById(R.id.txt_skip));
    }
}
