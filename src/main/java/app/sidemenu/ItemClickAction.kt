/*
 * Routes a tapped node: nodes with children go to onSubItemClicked, others to
 * onRecyclerItemClicked.
 */
package app.sidemenu

import app.theme2.Node

class ItemClickAction(
    private val item: Node,
    private val adapter: SideMenuAdapter
) : Function0<Unit> {
    override fun invoke() {
        if (!item.children.isNullOrEmpty()) adapter.onSubItemClicked(item)
        else adapter.onRecyclerItemClicked(item)
    }
}
