// Stand-in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login), not rebuilt here: there is
// no Facebook app or web sign-in, so a log-in request ends at once in the registered callback's onCancel.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.internal.CallbackManagerImpl

class LoginResult(val accessToken: AccessToken)

class LoginManager private constructor() {
    private var callback: FacebookCallback<LoginResult>? = null

    fun registerCallback(callbackManager: CallbackManager?, callback: FacebookCallback<LoginResult>) {
        this.callback = callback
        (callbackManager as? CallbackManagerImpl)?.registerCallback(REQUEST_CODE) { _, _ -> callback.onCancel(); true }
    }

    fun logInWithReadPermissions(activity: Activity, permissions: Collection<String>) {
        callback?.onCancel()
    }

    companion object {
        const val REQUEST_CODE = 64206
        private val instance = LoginManager()

        @JvmStatic
        fun getInstance(): LoginManager = instance
    }
}
