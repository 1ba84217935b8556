/*
 * Callbacks for a clicked or expanded Node; the adapters only store the listener and pass it down.
 */
package app.sidemenu

import app.theme2.Node

interface MenuItemListener  {
    fun onItemClicked(menu: Node)
    fun onItemExpanded(menu: Node)
}
