/*
 * Handles the outcome of a Facebook login. On success it asks the Graph API for the user's id,
 * name and email; on cancel or error it only logs. The nested profile callback builds a
 * FacebookLogin from that reply plus the access token and passes it to the activity's
 * loginHandler. The app therefore gets the result asynchronously, after onSuccess has returned.
 */
package app.viewmodel2

import android.os.Bundle
import app.DrateTor.android.base.BaseActivity
import app.DrateTor.android.network.models.facebook.FacebookLogin
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

class FacebookLoginCallback(val activity: BaseActivity) : FacebookCallback<LoginResult> {
    override fun onSuccess(loginResult: LoginResult) {
        Logger.log("LoginScreen", "---onSuccess")
        // Fetch user details


        val request = GraphRequest.newMeRequest(
            loginResult.accessToken,
            FacebookProfileCallback(loginResult, activity)
        )

        val parameters = Bundle()
        // Names the profile fields the reply must carry, since onCompleted reads all three.
        parameters.putString("fields", "id, name, email")
        request.parameters = parameters
        request.executeAsync()
    }

    private class FacebookProfileCallback(
        private val loginResult: LoginResult,
        private val activity: BaseActivity
    ) : GraphRequest.GraphJSONObjectCallback {
        override fun onCompleted(responseObject: JSONObject?, response: GraphResponse?) {
            try {
                // A null object means loginHandler is never called, and nothing else reports the
                // outcome.
                if (responseObject != null) {
                    val name = responseObject.getString("name")
                    // getString throws JSONException when a key is missing, for instance when no
                    // email comes back. The catch below then prints it, and no login result is
                    // delivered.
                    val email = responseObject.getString("email")
                    val id = responseObject.getString("id")
                    val data = FacebookLogin()
                    data.email = email
                    data.username = name
                    data.id = id
                    data.token = loginResult.accessToken.token
                    // When loginHandler is null, the built data is dropped without notice.
                    activity.loginHandler?.onLoginResult(data)

                    Logger.log("fbResponseData", response.toString())
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            } catch (e: NullPointerException) {
                e.printStackTrace()
            }
        }
    }

    override fun onCancel() {
        Logger.log("LoginScreen", "---onCancel")
    }

    override fun onError(exception: FacebookException) {
        Logger.log("LoginScreen", "----onError: ${exception.message}")

    }
}
