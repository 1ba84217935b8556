/*
 * Declares the setters a side menu view offers for title, version text and listener.
 */
package app.sidemenu

interface SideMenuViewContract {
    fun setVersion(titleName: String)
    fun setTitleName(titleName: String)
    fun setAMSSideMenuListener(listener: SideMenuListener)
    fun setVersionText(versionText: String)
}
