// Stand-in for the Facebook Android SDK's core (com.facebook.android:facebook-core), not rebuilt here: the
// classes the app names, with no Facebook service behind them. Nothing signs in; no graph request is sent.
package com.facebook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import org.json.JSONObject

object FacebookSdk {
    @JvmStatic
    fun sdkInitialize(context: Context) = Unit
}

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}

open class FacebookException(message: String? = null) : RuntimeException(message)

class AccessToken(val token: String)

class GraphResponse

class GraphRequest(val accessToken: AccessToken?, val callback: GraphJSONObjectCallback?) {
    var parameters: Bundle = Bundle()

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: JSONObject?, response: GraphResponse?)
    }

    /** No graph service here: the request completes with no user. */
    fun executeAsync() {
        callback?.onCompleted(null, null)
    }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?) = GraphRequest(accessToken, callback)
    }
}
