package app.editprofile

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** What the edit-profile view asks of its screen. */
interface EditProfileListener {
    fun onTitleBarClick(button: AMSTitleBar.LeftButton)
    fun saveProfile(firstName: String, lastName: String, email: String)
    fun hideKeyboard()
}
