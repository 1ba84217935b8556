/*
 * Hands a Node to onItemSelected of the view's current listener, with a new SideMenuState and
 * true, and does nothing while that listener is null.
 */
package app.sidemenu

import com.appmysite.baselibrary.sidemenu.AMSSideMenuView
import app.theme2.Node

class SideMenuSubMenuForwarder(val view: AMSSideMenuView) : (Node) -> Unit {
    override fun invoke(item: Node) {
        val sideMenuListener = view.listener
        sideMenuListener?.onItemSelected(item, SideMenuState(), true)
    }
}
