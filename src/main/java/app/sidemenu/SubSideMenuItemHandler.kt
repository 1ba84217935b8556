/*
 * Passes a tapped sub-menu node to the sub side menu view's listener, skipping the call when none
 * is set.
 */
package app.sidemenu

import com.appmysite.baselibrary.sidemenu.AMSSubSideMenuView
import app.theme2.Node

class SubSideMenuItemHandler(
    private val subSideMenuView: AMSSubSideMenuView
) : Function1<Node, Unit> {
    override fun invoke(item: Node) { subSideMenuView.sideMenuListener?.onSubItemClick(item) }
}
