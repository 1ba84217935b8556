package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import app.DrateTor.android.R;

import com.appmysite.baselibrary.custompages.AMSPageListComposeView;

/** Binding of the page list (fragment_page_list_compose): the page list view. */
public final class PageListComposeBinding implements ViewBinding {
    public final FrameLayout root;
    public final AMSPageListComposeView composeView;

    public PageListComposeBinding(FrameLayout root, AMSPageListComposeView composeView) {
        this.root = root;
        this.composeView = composeView;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PageListComposeBinding bind(View view) {
        return new PageListComposeBinding((FrameLayout) view, view.findViewById(R.id.page_list_compose_view));
    }
}
