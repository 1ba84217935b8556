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

    // The View form of the settings screen (AMSSettingView: LoginClickListener, SearchClickListener,
    // WebViewMenuClickListener) reports its buttons here; the app shows AMSSettingViewCompose, which reports
    // through the members above, so these do nothing unless a listener overrides them.
    fun onBackClick() {}
    fun onPrimaryClick() {}
    fun onSecondaryClick() {}
}
