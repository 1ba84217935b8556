/*
 * Expands or collapses the child container of a SubMenuAdapter row when clicked, swapping the
 * expand and collapse icons to match, then reports the toggle to the adapter's itemClickListener
 * through onItemExpand.
 */
package app.sidemenu;

import android.view.View;
import android.widget.ImageView;

import app.theme2.Node;

public final class HolderToggleClickListener implements View.OnClickListener {
    public final SubMenuAdapter.SubMenuViewHolder holder;
    public final SubMenuAdapter adapter;
    /**
     * Passed unchanged to adapter.showChildren when the row expands.
     */
    public final int position;
    public final Node node;

    public HolderToggleClickListener(SubMenuAdapter.SubMenuViewHolder subMenuViewHolder, SubMenuAdapter subMenuAdapter, int position, Node node) {
        this.holder = subMenuViewHolder;
        this.adapter = subMenuAdapter;
        this.position = position;
        this.node = node;
    }

    @Override
    public final void onClick(View view) {
        View childContainer = holder.childContainer;
        try {
            // Toggle the children of this item
            try {
                // The container's visibility is the only expanded state kept: VISIBLE counts as
                // expanded, while INVISIBLE or GONE count as collapsed.
                boolean expanded = childContainer.getVisibility() == View.VISIBLE;
                ImageView collapseIcon = holder.collapseIcon;
                ImageView expandIcon = holder.expandIcon;
                if (expanded) {
                    expandIcon.setVisibility(View.VISIBLE);
                    collapseIcon.setVisibility(View.GONE);
                    childContainer.setVisibility(View.GONE);
                } else {
                    expandIcon.setVisibility(View.GONE);
                    collapseIcon.setVisibility(View.VISIBLE);
                    childContainer.setVisibility(View.VISIBLE);
                    // Children are filled in only when expanding, after the container is already
                    // visible; collapsing just hides them.
                    adapter.showChildren(holder, position);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // onItemExpand is called on both expand and collapse, and it still runs if the toggle
            // threw, because the inner catch has already handled that error.
            MenuItemClickListener itemClickListener = adapter.itemClickListener;
            if (itemClickListener != null) {
                itemClickListener.onItemExpand(node);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
