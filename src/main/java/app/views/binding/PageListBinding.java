/*
 * Typed holder pairing the FrameLayout root of a page list layout with the page list compose view
 * inside it, returned through getRoot.
 */
package app.views.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.appmysite.baselibrary.custompages.AMSPageListComposeView;

public final class PageListBinding implements ViewBinding {
    public final FrameLayout root;
    public final AMSPageListComposeView pageListView;

    public PageListBinding(FrameLayout root, AMSPageListComposeView pageListView) {
        this.root = root;
        this.pageListView = pageListView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
