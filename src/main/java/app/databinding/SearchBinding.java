package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.DrateTor.android.R;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;

/** Binding of the search screen (fragment_search): the root (also bound as container), the title bar and the history list. */
public final class SearchBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout container;
    public final AMSTitleBar titleBar;
    public final RecyclerView searchListRecycler;

    public SearchBinding(LinearLayout root, AMSTitleBar titleBar, RecyclerView searchListRecycler) {
        this.root = root;
        this.container = root;
        this.titleBar = titleBar;
        this.searchListRecycler = searchListRecycler;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static SearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_search, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    public static SearchBinding bind(View view) {
        return new SearchBinding((LinearLayout) view, view.findViewById(R.id.title_bar),
                view.findViewById(R.id.search_list_recycler));
    }
}
