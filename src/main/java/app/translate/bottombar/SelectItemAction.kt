/*
 * Click handler for a grid tile in the more sheet: stores the tapped index as the host's
 * selection, resets the sheet's Compose content so tile colours follow it, then tells the
 * listener.
 */
package app.translate.bottombar

import app.theme2.MenuItem
import composition.DecompiledContent

class SelectItemAction(private val host: MoreBottomSheetFragment, private val index: Int, private val menuItems: List<MenuItem>) : () -> Unit {
    override fun invoke() {
        host.selectedPosition = index
        val item = menuItems[index]
        host.composeView?.setContent {
            DecompiledContent(MoreSheetContent(host))
        }
        host.listener?.onItemClick(item, index)
    }
}
