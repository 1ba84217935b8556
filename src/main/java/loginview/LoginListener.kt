package loginview

import app.DrateTor.android.network.models.facebook.FacebookLogin

/** What the login view asks of its screen. */
interface LoginListener {
    fun onDismissed()
    fun onEmailLogin(email: String, pass: String)
    fun onForgotPassword(email: String)
    fun onManualLogin(email: String, pass: String)
    /** The checked e-mail has no account: sign up with it and the new password. */
    fun onRegister(email: String, pass: String)
    fun loginWithFacebook()
    fun loginWithGoogle()
    fun onFacebookLoginResult(facebookLogin: FacebookLogin)
    fun openPasswordRecovery()
    fun openForgotPassword()
}
