/*
 * Confirms account deletion for ProfileFragment: onConfirm shows the owner's progress bar and
 * calls deleteAccount, whose callback removes the three stored login keys before running
 * onComplete; dismissing does nothing.
 */
package app.onboarding

import android.view.View
import app.bottomsheet.DialogCallbacks
import app.checks.ContextUtils
import app.network2.AppConstants

class PostRequestAction(
    private val owner: ProfileFragment,
    private val onComplete: () -> Unit
) : DialogCallbacks {

    override fun onConfirm() {
        owner.binding.progressBar.visibility = View.VISIBLE

        owner.viewModel.deleteAccount(AppConstants.apiKey) {
            ContextUtils.removePreference(owner.requireContext(), "isLoggedIn")
            ContextUtils.removePreference(owner.requireContext(), "login_data")
            ContextUtils.removePreference(owner.requireContext(), "user_profile_data")
            onComplete.invoke()
        }
    }

    override fun onDismiss() {
    }
}
