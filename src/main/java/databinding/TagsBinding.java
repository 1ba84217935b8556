package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.DrateTor.android.R;

import com.appmysite.baselibrary.tagsCat.AMSTagComposeView;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;

/** Binding of the tags layout (fragment_tags): the title bar, the tag view and the Compose view of the paged tags. */
public final class TagsBinding implements ViewBinding {
    public final LinearLayout root;
    public final AMSTitleBar titleBarPage;
    public final AMSTagComposeView custAllTagsView;
    public final ComposeView custView;

    public TagsBinding(LinearLayout root, AMSTitleBar titleBarPage, AMSTagComposeView custAllTagsView, ComposeView custView) {
        this.root = root;
        this.titleBarPage = titleBarPage;
        this.custAllTagsView = custAllTagsView;
        this.custView = custView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static TagsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_tags, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static TagsBinding bind(View view) {
        return new TagsBinding((LinearLayout) view, view.findViewById(R.id.title_bar_page),
                view.findViewById(R.id.cust_all_tags_view), view.findViewById(R.id.cust_view));
    }
}
