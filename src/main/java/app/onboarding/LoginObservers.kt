package app.onboarding

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import app.DrateTor.android.R
import app.DrateTor.android.network.models.login.ForgotPasswordData
import app.DrateTor.android.network.models.userProfile.ProfileData
import app.DrateTor.android.ui.activities.HomeActivity
import app.databinding.LoginBinding
import app.network2.Result
import app.network2.SettingsCache
import com.google.gson.Gson

// LoginFragment's observers of LoginViewModel and UiStateViewModel.

private fun LoginFragment.hideProgress() {
    (binding as LoginBinding).progressBar.visibility = View.GONE
}

private fun LoginFragment.toast(message: String?) {
    Toast.makeText(requireContext(), message ?: getString(R.string.some_error_occured), Toast.LENGTH_SHORT).show()
}

/** loginResponse carries the e-mail check (LoginStateObserver) and the log-in (LoginResultObserver). */
class LoginResponseObserver(val owner: LoginFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value != null && value === owner.viewModel.verifyUserLiveData.value) {
            LoginStateObserver(owner).onChanged(value)
        } else {
            LoginResultObserver(owner).onChanged(value)
        }
    }
}

/** The reset link's answer: its message, or the error. */
class ForgotPasswordResponseObserver(val owner: LoginFragment) : Observer<Result<ForgotPasswordData>?> {
    override fun onChanged(value: Result<ForgotPasswordData>?) {
        if (value == null) return
        owner.hideProgress()
        when (value) {
            is Result.Success -> owner.toast(value.value.message)
            is Result.Failure -> owner.toast(value.errorBody?.message)
        }
    }
}

class ErrorResponseObserver(val owner: LoginFragment) : Observer<String?> {
    override fun onChanged(value: String?) {
        if (value.isNullOrEmpty()) return
        owner.hideProgress()
        owner.toast(value)
    }
}

/** The profile after a log-in: saved, then on to the home screen. */
class ProfileResponseObserver(val owner: LoginFragment) : Observer<Result<ProfileData>?> {
    override fun onChanged(value: Result<ProfileData>?) {
        if (value == null) return
        owner.hideProgress()
        when (value) {
            is Result.Success -> {
                SettingsCache.saveProfileData(owner.requireContext(), Gson().toJson(value.value))
                val activity = owner.requireActivity()
                val intent = Intent(activity, HomeActivity::class.java)
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
            }
            is Result.Failure -> owner.toast(value.errorBody?.message)
        }
    }
}

/** A log-in finished elsewhere in the activity: the screen stops waiting. */
class LoginEventObserver(val owner: LoginFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) owner.hideProgress()
    }
}
