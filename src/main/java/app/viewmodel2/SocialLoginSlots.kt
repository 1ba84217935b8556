package app.viewmodel2

import app.DrateTor.android.base.BaseActivity
import app.DrateTor.android.network.models.facebook.FacebookLogin
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import loginview.LoginListener
import java.util.WeakHashMap

// The social sign-in slots each activity keeps: the screen that takes the result (socialLoginListener, which
// FacebookLoginCallback calls loginHandler), and the Facebook login and callback managers.

/** Takes a Facebook sign-in's profile. */
fun interface SocialLoginHandler {
    fun onLoginResult(data: FacebookLogin)
}

class SocialLoginSlot {
    var listener: LoginListener? = null
    var loginManager: LoginManager? = null
    var callbackManager: CallbackManager? = null
}

private val slots = WeakHashMap<BaseActivity, SocialLoginSlot>()

val BaseActivity.socialLoginSlot: SocialLoginSlot get() = slots.getOrPut(this) { SocialLoginSlot() }

val BaseActivity.loginHandler: SocialLoginHandler?
    get() = socialLoginSlot.listener?.let { listener -> SocialLoginHandler { listener.onFacebookLoginResult(it) } }
