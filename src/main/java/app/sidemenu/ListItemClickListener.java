/*
 * Forwards a click on a SubMenuAdapter row to the adapter's itemClickListener as onItemClick for
 * the bound node, and does nothing when no listener is set.
 */
package app.sidemenu;

import android.view.View;

import app.theme2.Node;

public final class ListItemClickListener implements View.OnClickListener {
    public final SubMenuAdapter adapter;
    public final Node node;

    public ListItemClickListener(SubMenuAdapter subMenuAdapter, Node node) {
        this.adapter = subMenuAdapter;
        this.node = node;
    }

    @Override
    public final void onClick(View view) {
        try {
            MenuItemClickListener itemClickListener = adapter.itemClickListener;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(node);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
