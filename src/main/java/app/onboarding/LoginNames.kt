package app.onboarding

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.DrateTor.android.MainActivity
import app.DrateTor.android.base.BaseActivity
import app.DrateTor.android.network.models.login.LoginData
import app.DrateTor.android.ui.activities.HomeActivity
import app.network2.SettingsCache
import app.viewmodel.LoginViewModel
import app.viewmodel2.socialLoginSlot
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import loginview.LoginListener

// Names LoginFragment and its observers call for members that stand under other names or elsewhere.

fun LoginFragment.getBinding(): ViewBinding = binding

fun LoginFragment.getViewModel(): LoginViewModel = viewModel

/** A log-in's answer: saves the session, then asks for the profile. */
fun LoginFragment.saveLoginData(loginData: LoginData) = LoginFragment.onLoginSuccess(this, loginData)

fun SettingsCache.getSettings(context: Context) = loadSettings(context)

/** The bar over MainActivity's screens (its title bar). */
fun MainActivity.getNavigationView(): View = titleBar

var BaseActivity.socialLoginListener: LoginListener?
    get() = socialLoginSlot.listener
    set(value) { socialLoginSlot.listener = value }

var BaseActivity.loginManager: LoginManager?
    get() = socialLoginSlot.loginManager
    set(value) { socialLoginSlot.loginManager = value }

var BaseActivity.callbackManager: CallbackManager?
    get() = socialLoginSlot.callbackManager
    set(value) { socialLoginSlot.callbackManager = value }
