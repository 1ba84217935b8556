package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.DrateTor.android.R;

import com.appmysite.baselibrary.custompages.AMSPageDetailView;

/** Binding of the page detail layout (fragment_pages_detail): the page view, which is also the related-posts list. */
public final class FragmentPagesDetailBinding implements ViewBinding {
    public final FrameLayout root;
    public final AMSPageDetailView custPagesView;
    public final AMSPageDetailView pageListView;

    public FragmentPagesDetailBinding(FrameLayout root, AMSPageDetailView custPagesView) {
        this.root = root;
        this.custPagesView = custPagesView;
        this.pageListView = custPagesView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentPagesDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_pages_detail, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentPagesDetailBinding bind(View view) {
        return new FragmentPagesDetailBinding((FrameLayout) view, view.findViewById(R.id.cust_pages_view));
    }
}
