package app.changepassword

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** What the change-password view asks of its screen: submit the checked passwords, and the title bar's button. */
interface TitleBarCallbacks {
    fun showMessage(currentPassword: String, newPassword: String, reenterNewPassword: String)
    fun setTitleBarState(appCloseAction: AMSTitleBar.AppCloseAction?)
}
