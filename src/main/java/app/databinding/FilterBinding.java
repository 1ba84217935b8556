package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.DrateTor.android.R;

import com.appmysite.baselibrary.filter.AMSFilterView;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;

/** Binding of the post filter screen (fragment_filter): the title bar and the filter view. */
public final class FilterBinding implements ViewBinding {
    public final LinearLayout root;
    public final AMSTitleBar titleBar;
    public final AMSFilterView categoryItems;

    public FilterBinding(LinearLayout root, AMSTitleBar titleBar, AMSFilterView categoryItems) {
        this.root = root;
        this.titleBar = titleBar;
        this.categoryItems = categoryItems;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_filter, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static FilterBinding bind(View view) {
        return new FilterBinding((LinearLayout) view, view.findViewById(R.id.title_bar),
                view.findViewById(R.id.category_items));
    }
}
