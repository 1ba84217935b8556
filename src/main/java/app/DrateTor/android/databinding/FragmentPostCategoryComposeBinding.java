package app.DrateTor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.DrateTor.android.R;

import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;

/** Binding of the category list layout (fragment_post_category_compose): the title bar and the category view. */
public final class FragmentPostCategoryComposeBinding implements ViewBinding {
    public final LinearLayout root;
    public final AMSTitleBar titleBarPage;
    public final AMSCategoryComposeView custAllPagesView;

    public FragmentPostCategoryComposeBinding(LinearLayout root, AMSTitleBar titleBarPage, AMSCategoryComposeView custAllPagesView) {
        this.root = root;
        this.titleBarPage = titleBarPage;
        this.custAllPagesView = custAllPagesView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentPostCategoryComposeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_post_category_compose, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FragmentPostCategoryComposeBinding bind(View view) {
        return new FragmentPostCategoryComposeBinding((LinearLayout) view, view.findViewById(R.id.title_bar_page),
                view.findViewById(R.id.cust_all_pages_view));
    }
}
