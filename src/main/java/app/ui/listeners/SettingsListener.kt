package app.ui.listeners

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** What the settings view (AMSSettingViewCompose) reports: a row tapped, the offline toggle, the title bar. */
interface SettingsListener {
    fun openTermsConditions()
    fun openLanguageScreen()
    fun openPostScreen()
    fun openAppearanceScreen()
    fun openMultiSiteScreen()
    fun updateNetworkStatus(isOnline: Boolean)
    fun onTitleBarAction(titleBarButton: AMSTitleBar.LeftButton)
    fun onSettingsHidden()
    fun onSettingsShown()
}
