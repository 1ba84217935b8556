/*
 * Handles the user-check result on the login screen by switching the login compose view between
 * login and register mode. Any non-null result hides the progress bar first. A success with status
 * true sets login mode. A status of false sets register mode when registration is allowed;
 * otherwise a long toast explains that registration is disabled and the view is left unchanged. A
 * failure shows the error body's message in a short toast, but only if one is present.
 */
package app.onboarding

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.DrateTor.android.R
import app.DrateTor.android.network.models.login.VerifyUserData
import app.databinding.LoginBinding
import app.network2.Result

class LoginStateObserver(val owner: LoginFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val result = value as Result<VerifyUserData>?
        if (result != null) {
            (owner.binding as LoginBinding).progressBar.visibility = View.GONE
            if (result is Result.Success) {
                val userData = result.value.status
                if (userData) {
                    (owner.binding as LoginBinding).loginComposeView.apply {
                        isUserChecked = true
                        isRegisterMode = false // Login mode
                        refresh()
                    }
                } else {
                    // settingsResponse may be null; the safe-call chain then yields null rather
                    // than 1, so registration counts as not allowed.
                    val settingData = owner.settingsResponse
                    if (settingData?.general1?.login_settings?.user_registration_allowed_bool == 1) {
                        (owner.binding as LoginBinding).loginComposeView.apply {
                            isUserChecked = true
                            isRegisterMode = true // Register mode
                            refresh()
                        }
                    } else {
                        val message =
                            owner.getString(R.string.user_registration_disabled_message)
                        Toast.makeText(owner.requireContext(), message, Toast.LENGTH_LONG).show()
                    }

                }
            } else if (result is Result.Failure) {
                val errorBody = result.errorBody
                if (errorBody != null) {
                    errorBody.message?.let {
                        Toast.makeText(owner.requireContext(), it, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
