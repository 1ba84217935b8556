package app.ui.listeners

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** What the settings view shows: its title bar, which rows it has, their texts and switch states. */
class SettingsViewState {
    var listener: SettingsListener? = null
    var startTitleBarButton: AMSTitleBar.LeftButton? = null
    var title = ""
    var appVersion = ""
    var showPushNotifications = false
    var enablePushNotifications = false
    var isDarkMode = false
    var isNetworkConnected = false
    var enableVoiceChat = false
    var chatWithUsText = ""
    var isTermsOfServiceEnabled = false
    var showLanguageSettings = false
    var currentLanguageTitle = ""
    var showSiteFeature = false
    var siteTitle = ""
    var siteSubtitle = ""
    var enableSites = false
    var multiSubtitle1 = ""
    var showPushNotificationSettings = false
    var pushNotificationsTitle = ""
    var pushNotificationsSubtitle = ""
    var locationPermissionStatus = ""
    var locationServiceTitle = ""
    var termsAndConditionsTitle = ""
}
