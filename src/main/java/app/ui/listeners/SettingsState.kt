/*
 * Holds the mutable configuration of a settings screen: a title-bar style and listener, text
 * labels with English defaults, enable switches that start false and show flags that start true.
 */
package app.ui.listeners

import com.appmysite.baselibrary.titlebar.AMSTitleBar

class SettingsState {
    var titleBarStyle: AMSTitleBar.TitleBarStyle? = null
    var listener: TitleBarListener? = null
    var title = ""
    var subtitle = ""
    var searchHint = ""
    var userName = ""
    var siteLabel = "Site"
    var accountLabel = ""
    var pushLabel = "Push Notifications"
    var languageLabel = "Language"
    var currencyLabel = "Currency"
    var offlineLabel = "Offline mode"
    var termsLabel = "Terms & Conditions"
    var chatLabel = "Chat"
    var searchEnabled = false
    var accountEnabled = false
    var pushEnabled = false
    var logoutEnabled = false

    // Feature flags
    var showLanguage = true
    /**
     * Every show flag defaults to true, so a row stays visible unless a caller turns it off.
     */
    var showCurrency = true
    var showOffline = true
    var showPush = true
    var showTerms = true
    var showChat = true
}
