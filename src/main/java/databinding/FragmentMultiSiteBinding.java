package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.DrateTor.android.R;

import com.appmysite.baselibrary.teldario.AMSMergeComposeView;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;

/**
 * Binding of the multi-site picker (fragment_multi_site): the root (also bound as mergeRel), the
 * title bar, the heading and the store picker.
 */
public final class FragmentMultiSiteBinding implements ViewBinding {
    public final RelativeLayout root;
    public final RelativeLayout mergeRel;
    public final AMSTitleBar titleBar;
    public final TextView heading;
    public final AMSMergeComposeView amsTeldaRio;

    public FragmentMultiSiteBinding(RelativeLayout root, AMSTitleBar titleBar, TextView heading,
            AMSMergeComposeView amsTeldaRio) {
        this.root = root;
        this.mergeRel = root;
        this.titleBar = titleBar;
        this.heading = heading;
        this.amsTeldaRio = amsTeldaRio;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FragmentMultiSiteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_multi_site, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentMultiSiteBinding bind(View view) {
        return new FragmentMultiSiteBinding((RelativeLayout) view, view.findViewById(R.id.title_bar),
                view.findViewById(R.id.heading), view.findViewById(R.id.ams_telda_rio));
    }
}
