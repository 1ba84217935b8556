/*
 * Handles a click on a MenuAdapter row in one of two ways. If the adapter is expandable, it
 * toggles the row's child container and icons, logs which branch ran and reports onItemExpand.
 * Otherwise, it hands the node to the adapter's onNodeClick.
 */
package app.sidemenu;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.theme2.Node;

public final class HolderToggleLogClickListener implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final MenuAdapter.MenuViewHolder holder;
    public final int position;
    public final Node node;

    public HolderToggleLogClickListener(MenuAdapter menuAdapter, MenuAdapter.MenuViewHolder menuViewHolder, int position, Node node) {
        this.adapter = menuAdapter;
        this.holder = menuViewHolder;
        this.position = position;
        this.node = node;
    }

    @Override
    public final void onClick(View view) {
        View childContainer = holder.childContainer;
        // expandable is read at click time, so changing it on the adapter changes the behaviour of
        // rows that are already bound.
        if (adapter.expandable) {
            try {
                // Toggle the children of this item
                try {
                    // A visible container counts as expanded, and INVISIBLE or GONE count as
                    // collapsed.
                    boolean expanded = childContainer.getVisibility() == View.VISIBLE;
                    ImageView collapseIcon = holder.collapseIcon;
                    ImageView expandIcon = holder.expandIcon;
                    if (expanded) {
                        Log.i("Base Library", "Inside  CLicked 1 ");
                        expandIcon.setVisibility(View.VISIBLE);
                        collapseIcon.setVisibility(View.GONE);
                        childContainer.setVisibility(View.GONE);
                    } else {
                        Log.i("Base Library", "Inside  CLicked 2");
                        expandIcon.setVisibility(View.GONE);
                        collapseIcon.setVisibility(View.VISIBLE);
                        // Here showChildren runs before the container is made visible, which is
                        // the reverse of the order in HolderToggleClickListener.
                        adapter.showChildren(holder, position);
                        childContainer.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached after either branch, even if the toggle threw, since the inner catch has
                // already handled that error.
                MenuItemClickListener itemClickListener = adapter.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemExpand(node);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // This call is not inside a try, so an exception from onNodeClick propagates to the
            // view's click dispatch.
            adapter.onNodeClick.invoke(node);
        }
    }
}
