/*
 * Handles the login request result for LoginFragment. A success hands the LoginData to
 * saveLoginData. A failure shows the server's message in a short toast, or a generic error string
 * when there is none, and hides the progress bar. Null results and other Result states are
 * ignored.
 */
package app.onboarding

import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.DrateTor.android.R
import app.DrateTor.android.network.models.login.LoginData
import app.databinding.LoginBinding
import app.network2.Result

class LoginResultObserver(val owner: LoginFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val resource = value as Result<LoginData>?
        if (resource != null) {
            when (resource) {
                is Result.Success -> {
                    owner.saveLoginData(resource.value)
                }

                is Result.Failure -> {
                    val errorMessage = resource.errorBody?.message
                        ?: owner.getString(R.string.some_error_occured)
                    Toast.makeText(owner.requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
                    (owner.binding as LoginBinding).progressBar.visibility = View.GONE
                }
                else -> {}
            }
        }
    }
}
