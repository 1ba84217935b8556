/*
 * Typed holder pairing the FrameLayout root of a page detail layout with the page detail view
 * inside it, returned through getRoot.
 */
package app.views.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.appmysite.baselibrary.custompages.AMSPageDetailView;

public final class PageDetailBinding implements ViewBinding {
    public final FrameLayout root;
    public final AMSPageDetailView pageDetailView;

    public PageDetailBinding(FrameLayout root, AMSPageDetailView pageDetailView) {
        this.root = root;
        this.pageDetailView = pageDetailView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
