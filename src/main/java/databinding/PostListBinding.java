package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.DrateTor.android.R;

import com.appmysite.baselibrary.custompost.AMSPostListComposeView;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;

/** Binding of the post list (fragment_post_list): the title bar and the post list view. */
public final class PostListBinding implements ViewBinding {
    public final LinearLayout root;
    public final AMSPostListComposeView postListView;
    public final AMSTitleBar titleBarPosts;

    public PostListBinding(LinearLayout root, AMSPostListComposeView postListView, AMSTitleBar titleBarPosts) {
        this.root = root;
        this.postListView = postListView;
        this.titleBarPosts = titleBarPosts;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static PostListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_post_list, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static PostListBinding bind(View view) {
        return new PostListBinding((LinearLayout) view, view.findViewById(R.id.post_list_view),
                view.findViewById(R.id.title_bar_posts));
    }
}
