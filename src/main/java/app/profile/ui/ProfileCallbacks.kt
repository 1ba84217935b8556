/*
 * Lists the profile screen's actions. The two dialog methods receive an action that clears loading
 * and hides the dialog when invoked.
 */
package app.profile.ui

import com.appmysite.baselibrary.titlebar.AMSTitleBar

interface ProfileCallbacks {
    fun onEditClick()
    fun onLogoutClick()
    fun onSupportClick()
    fun onHelpClick()
    fun onPrivacyClick()
    fun onCartClick()
    fun onTitleBarAction(action: AMSTitleBar.ButtonType)
    fun showLoggedIn()
    fun showLoggedOut()
    fun showDialog(action: HideLoadingAction)
    fun showConfirmDialog(action: HideProgressAction)
}
