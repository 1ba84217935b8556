/*
 * Lets a caller set a title name and register a SideMenuListener.
 */
package app.sidemenu

interface SideMenuCallbacks {
    fun setTitleName(name: String)
    fun setAMSSideSubMenuListener(amsSideMenuListener: SideMenuListener)
}
