/*
 * Routes a click on a MenuAdapter row: a non-leaf node with at least one child goes to the
 * adapter's onNodeClick, and any other node goes to the adapter's itemClickListener as
 * onItemClick.
 */
package app.sidemenu;

import android.view.View;

import java.util.Collection;

import app.theme2.Node;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final Node node;

    public AdapterItemClickListener(MenuAdapter menuAdapter, Node node) {
        this.adapter = menuAdapter;
        this.node = node;
    }

    @Override
    public final void onClick(View view) {
        try {
            // While no itemClickListener is set, the click does nothing at all, not even opening a
            // sub menu.
            if (adapter.itemClickListener != null) {
                // A non-leaf node with children opens its sub menu
                if (!node.leaf) {
                    Collection<Node> children = node.children;
                    // A non-leaf node whose children are null or empty falls through and is
                    // reported as a plain item click.
                    if (children != null && !children.isEmpty()) {
                        adapter.onNodeClick.invoke(node);
                        return;
                    }
                }
                MenuItemClickListener itemClickListener = adapter.itemClickListener;
                itemClickListener.onItemClick(node);
            }
        } catch (Exception e) {
            // Errors thrown by either callback are printed and swallowed.
            e.printStackTrace();
        }
    }
}
