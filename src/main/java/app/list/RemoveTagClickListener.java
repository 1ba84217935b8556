/*
 * Deletes the saved search entry at a fixed position from a SearchAdapter's list. It then saves
 * the shortened list through SettingsCache, in the store chosen by the adapter's filter type.
 * Last, it tells the adapter that one row was removed. The list is changed in place, and that same
 * list is then saved, so the stored value and the shown rows stay in step.
 */
package app.list;

import android.content.Context;
import android.view.View;

import app.network2.SettingsCache;

import checks.RuntimeChecks;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The RemoveTagClickListener class is a click listener that handles the removal of a tag from the adapter and updates the saved search settings.
 */
public final class RemoveTagClickListener implements View.OnClickListener {

    public final SearchAdapter owner;
    /**
     * The index is fixed when the listener is built. ArrayList.remove throws
     * IndexOutOfBoundsException if it is no longer below the list size at click time.
     */
    public final int position;

    public RemoveTagClickListener(SearchAdapter searchAdapter, int position) {
        this.owner = searchAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SearchAdapter searchAdapter = this.owner;
        RuntimeChecks.requireParam(searchAdapter, "this$0");
        ArrayList<String> items = searchAdapter.items;
        int position = this.position;
        // Removal must come before the save below, because the save persists this same list object
        // and must already lack the entry.
        items.remove(position);
        String filterType = searchAdapter.filterType;
        // "tag" and "category" each have their own store; any other filter type value falls
        // through to the post search store.
        boolean isTag = RuntimeChecks.equal(filterType, "tag");
        Context context = searchAdapter.context;
        if (isTag) {
            // The SettingsCache singleton is created on first use before the static save call
            // runs.
            if (SettingsCache.instance == null) {
                SettingsCache.instance = new SettingsCache();
            }
            if (SettingsCache.instance == null) {
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
            }
            SettingsCache.saveTagSearch(context, items);
        } else if (RuntimeChecks.equal(filterType, "category")) {
            if (SettingsCache.instance == null) {
                SettingsCache.instance = new SettingsCache();
            }
            if (SettingsCache.instance == null) {
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
            }
            SettingsCache.saveCategorySearch(context, items);
        } else {
            if (SettingsCache.instance == null) {
                SettingsCache.instance = new SettingsCache();
            }
            if (SettingsCache.instance == null) {
                new HashMap<>();
                new HashMap<>();
                new HashMap<>();
            }
            SettingsCache.savePostSearch(context, items);
        }
        // Notify the adapter's observers that one item was removed at this position.
        searchAdapter.a.f(position, 1);
    }
}
