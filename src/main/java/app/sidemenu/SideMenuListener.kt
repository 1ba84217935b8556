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
}
