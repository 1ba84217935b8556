package app.logout

/** The "my apps" screen's logout action (AMSMyAppsView's logout button). */
interface LogoutClickListener {
    fun onLogoutClicked()
}
