package app.sidemenu

import app.theme2.Node

/**
 * MenuItemListener under the names the first commit's row listeners call (AdapterItemClickListener,
 * ListItemClickListener, HolderToggleClickListener, HolderToggleLogClickListener): an item's tap and its expand.
 */
interface MenuItemClickListener : MenuItemListener {
    fun onItemClick(menu: Node) = onItemClicked(menu)
    fun onItemExpand(menu: Node) = onItemExpanded(menu)
}
