package app.sidemenu

import app.theme2.Node

interface SideMenuListener {
    fun onDismiss()
    fun onHome()
    fun onSubItemClick(node: Node)
    fun onItemSelected(node: Node, menuState: SideMenuState?, isSelected: Boolean)
    fun onRate()
    fun onShare()
    fun onOpen()
    fun onLogout()
    fun onBack()
    fun onClose()

    // The names the first commit's merged click listeners call (LoginClickListener, SearchClickListener):
    // the menu's close button is the one the side menu view hands to onLogout; no menu the app shows has
    // an action button.
    fun onMenuClose() = onLogout()
    fun onMenuAction() {}
}
