package app.profile.ui

import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** The profile view's state, built by the screen from the saved user and the settings. */
class ProfileUiState {
    var callbacks: ProfileCallbacks? = null
    var leftButton: AMSTitleBar.LeftButton = AMSTitleBar.LeftButton.NONE
    var loading = false
    var isSignupEnabled = true
    var isLoggedIn = false
    var showLogoutOption = false
    var hideBottomBar = false
    var showDivider = false
    var showBadge = false
    var isEmailRegistered = false
    var titleText = ""
    var guestLabel = ""
    var loginLabel = ""
    var userName = ""
    var email = ""
    var rewardsLabel = ""
    var points = ""
    var wishlistLabel = ""
    var ordersLabel = ""
    var addressLabel = ""
    var changePasswordLabel = ""
    var logoutLabel = ""
    var deleteAccountLabel = ""
    var settingsLabel = ""
    var chatWithUsLabel = ""
    var helpText = ""
    var versionText = ""
}
