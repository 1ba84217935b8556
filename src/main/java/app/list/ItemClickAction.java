/*
 * Routes a list row click to one of two adapters, chosen by kind. Kind 0 treats the owner as a
 * SearchAdapter and the item as a String, and hands the string to the adapter's onItemClick
 * callback. Any other kind treats the owner as a MenuAdapter and the item as a Node, and forwards
 * it to the adapter's listener. Whoever builds the action must pair the owner and item types with
 * the kind, or the casts throw ClassCastException.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.sidemenu.MenuAdapter;
import app.sidemenu.MenuItemListener;

import app.theme2.Node;

import checks.RuntimeChecks;

public final class ItemClickAction implements View.OnClickListener {

    public final int kind;
    public final RecyclerView.Adapter<?> owner;
    public final Object item;

    public ItemClickAction(RecyclerView.Adapter<?> owner, Object item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object item = this.item;
        // Only 0 selects the search branch, so kinds 1, 2 and so on all take the menu path.
        switch (kind) {
            case 0:
                SearchAdapter searchAdapter = (SearchAdapter) this.owner;
                String text = (String) item;
                RuntimeChecks.requireParam(searchAdapter, "this$0");
                RuntimeChecks.requireParam(text, "$item");
                searchAdapter.onItemClick.invoke(text);
                return;
            default:
                MenuAdapter menuAdapter = (MenuAdapter) this.owner;
                Node node = (Node) item;
                RuntimeChecks.requireParam(menuAdapter, "this$0");
                RuntimeChecks.requireParam(node, "$item");
                // A null listener turns the click into a no-op. An exception thrown by the
                // listener is printed and swallowed, so it never leaves onClick.
                try {
                    MenuItemListener menuItemListener = menuAdapter.listener;
                    if (menuItemListener != null) {
                        menuItemListener.onItemClicked(node);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
