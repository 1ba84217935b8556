package app.sidemenu

import com.appmysite.baselibrary.sidemenu.AMSNewSliderMenu
import app.theme2.Node

/**
 * Reports a node as selected (true), along with the slider menu's current state, to its listener;
 * does nothing when no listener is set.
 */
class SliderItemSelectHandlerA(
    private val sliderMenu: AMSNewSliderMenu
) : Function1<Node, Unit> {
    override fun invoke(item: Node) { sliderMenu.sideMenuListener?.onItemSelected(item, sliderMenu.amsComposeSideMenuValue, true) }
}
