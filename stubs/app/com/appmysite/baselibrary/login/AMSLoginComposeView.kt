// Stand-in for the maker's UI component AMSLoginComposeView (not served): a plain View login form (e-mail,
// password once the e-mail is checked, continue, forgot password, Facebook, Google, guest and terms links) driven by
// the app's loginview.LoginViewState and reporting to its loginview.LoginListener / listeners.ContinueListener,
// with only the members the app calls.
package com.appmysite.baselibrary.login

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.AttributeSet
import android.util.Patterns
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.theme2.ColorValue
import listeners.ContinueListener
import loginview.LoginListener
import loginview.LoginViewState

class AMSLoginComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var config = LoginViewState()
    /** The e-mail was checked: the password field shows. */
    var isUserChecked = false
    /** The checked e-mail has no account: the form signs up instead of logging in. */
    var isRegisterMode = false

    private var listener: LoginListener? = null
    val emailField = EditText(context).apply { inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT }
    val passwordField = EditText(context).apply { inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT }
    val errorText = TextView(context)
    val continueButton = Button(context)
    val forgotPasswordText = TextView(context)
    val facebookButton = Button(context).apply { text = "Facebook" }
    val googleButton = Button(context).apply { text = "Google" }
    val guestText = TextView(context)
    val termsText = TextView(context)

    init {
        orientation = VERTICAL
        listOf(emailField, passwordField, errorText, continueButton, forgotPasswordText, facebookButton, googleButton, guestText, termsText)
            .forEach { addView(it) }
        continueButton.setOnClickListener { submit() }
        forgotPasswordText.setOnClickListener {
            val email = emailField.text.toString().trim()
            if (isUserChecked && email.isNotEmpty()) listener?.onForgotPassword(email) else listener?.openPasswordRecovery()
        }
        facebookButton.setOnClickListener { listener?.loginWithFacebook() }
        googleButton.setOnClickListener { listener?.loginWithGoogle() }
        guestText.setOnClickListener { (listener as? ContinueListener)?.onContinue() }
        termsText.setOnClickListener { listener?.openForgotPassword() }
        refresh()
    }

    fun setListener(listener: LoginListener) {
        this.listener = listener
    }

    /** Shows the form for the current config and mode. */
    fun refresh() {
        val c = config
        emailField.hint = c.emailHint
        passwordField.hint = if (isRegisterMode) c.newPasswordHint else c.passwordHint
        passwordField.visibility = if (isUserChecked) View.VISIBLE else View.GONE
        emailField.visibility = if (c.emailLoginEnabled) View.VISIBLE else View.GONE
        continueButton.text = c.continueText
        forgotPasswordText.text = c.forgotPasswordText
        forgotPasswordText.visibility = if (isUserChecked && !isRegisterMode) View.VISIBLE else View.GONE
        facebookButton.visibility = if (c.facebookLoginEnabled) View.VISIBLE else View.GONE
        googleButton.visibility = if (c.googleLoginEnabled) View.VISIBLE else View.GONE
        guestText.text = c.continueText
        guestText.visibility = if (c.guestBrowsingAllowed) View.VISIBLE else View.GONE
        termsText.text = listOf(c.byCreatingText, c.termsText, c.andText, c.privacyText).joinToString(" ").trim()
        parse(c.buttonColor.colors?.firstOrNull())?.let { continueButton.setBackgroundColor(it) }
        parse(c.buttonTextColor)?.let { continueButton.setTextColor(it) }
        parse(c.primaryTextColor)?.let { emailField.setTextColor(it); passwordField.setTextColor(it) }
        parse(c.secondaryTextColor)?.let { forgotPasswordText.setTextColor(it); termsText.setTextColor(it) }
        errorText.visibility = View.GONE
    }

    private fun parse(color: ColorValue?): Int? =
        color?.value?.takeIf { it.isNotEmpty() }?.let { runCatching { Color.parseColor(it) }.getOrNull() }

    private fun showError(message: String) {
        errorText.text = message
        errorText.visibility = View.VISIBLE
    }

    /** Continue: check the e-mail first, then log in (or sign up) with the password. */
    private fun submit() {
        val email = emailField.text.toString().trim()
        val pass = passwordField.text.toString()
        when {
            email.isEmpty() -> showError(config.emptyEmailMessage)
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> showError(config.invalidEmailMessage)
            !isUserChecked -> listener?.onManualLogin(email, pass)
            pass.isEmpty() -> showError(config.emptyPasswordMessage)
            isRegisterMode -> listener?.onRegister(email, pass)
            else -> listener?.onEmailLogin(email, pass)
        }
    }
}
