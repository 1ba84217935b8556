/*
 * Hands a Node to onSubItemClick of the view's current listener, and does nothing while that
 * listener is null.
 */
package app.sidemenu

import com.appmysite.baselibrary.sidemenu.AMSSideMenuView
import app.theme2.Node

class SideMenuItemClickForwarder(val view: AMSSideMenuView) : (Node) -> Unit {
    override fun invoke(menu: Node) {
        val sideMenuListener = view.listener
        sideMenuListener?.onSubItemClick(menu)
    }
}
