/*
 * Runs a change-password screen as a fragment that supplies its own binding, repository and view
 * model class to a base fragment. onViewCreated fills a ChangePasswordConfig with labels and error
 * texts, hands it to the change-password view with this fragment as callbacks, and starts
 * observing the view model's change-password result. When showMessage is called, the keyboard is
 * hidden, the progress bar is shown and the old and new passwords are sent with the stored access
 * token. The observer hides the progress bar again, then removes the fragment on success with a
 * message or on a 401, and shows other failures' messages as toasts.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.DrateTor.android.R
import app.DrateTor.android.network.models.userProfile.ProfileData
import app.changepassword.ChangePasswordConfig
import app.changepassword.TitleBarCallbacks
import app.data.ProfileRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.viewmodel.ProfileViewModel
import app.viewmodel.UiStateViewModel
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository
import com.appmysite.baselibrary.changePassword.AMSChangePasswordView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import databinding.FragmentChangePasswordBinding

class ChangePasswordFragment : BaseFragment<ProfileViewModel, ViewBinding, BaseRepository>(), TitleBarCallbacks {

    /**
     * Scoped to the host activity, so the flag set here on a 401 is seen by anything else sharing
     * that activity's view model.
     */
    private val sharedViewModel: UiStateViewModel by activityViewModels()

    companion object {}

    /**
     * Starts the request only; its result arrives later through changePasswordLiveData, whose
     * observer in onViewCreated hides the progress bar shown here. Only the current and new
     * passwords go into the request body.
     */
    override fun showMessage(
        currentPassword: String,
        newPassword: String,
        reenterNewPassword: String
    ) {
        // Hide keyboard
        val view = view
        val activity = activity
        // Both are null once the fragment has no view or is detached, and then the keyboard step
        // is skipped instead of failing.
        if (view != null && activity != null) {
            val inputMethodManager = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        // Stored login data
        val loginData = SettingsCache.getInstance().getLoginData(requireContext())

        // Show progress bar
        (this.binding as FragmentChangePasswordBinding).progressBar.visibility = View.VISIBLE
        (this.viewModel as ProfileViewModel).changePassword(
            HashMap<String, String>().apply {
                // The request body is a map of these two keys to the entered passwords.
                put("old_password", currentPassword)
                put("new_password", newPassword)
            },
            loginData?.access_token ?: "",
            AppConstants.requestKey
        )
    }

    /**
     * Delegates to the base fragment's helper, passing this fragment with the given close action.
     */
    override fun setTitleBarState(appCloseAction: AMSTitleBar.AppCloseAction?) {
        this.addFragmentWithLeftButton(appCloseAction, this)
    }

    /**
     * Inflates without attaching to the parent, then looks up both required children and throws
     * with the missing view's resource name. Later casts of binding to
     * FragmentChangePasswordBinding can therefore rely on both views existing.
     */
    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        val inflate = inflater.inflate(R.layout.fragment_change_password, parent, false)
        val changePasswordView: AMSChangePasswordView? =
            ViewBindings.findChildViewById(inflate, R.id.change_password_view)
        if (changePasswordView == null) {
            throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.change_password_view)))
        }
        val progressBar: ProgressBar? = ViewBindings.findChildViewById(inflate, R.id.progress_bar)
        if (progressBar == null) {
            throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(R.id.progress_bar)))
        }
        // The cast requires the layout's root to be a RelativeLayout; any other root throws a
        // ClassCastException here.
        return FragmentChangePasswordBinding(inflate as RelativeLayout, changePasswordView, progressBar)
    }
    /**
     * Each call builds a new ApiService and wraps it in a new ProfileRepository.
     */
    override fun createRepository(): BaseRepository {
        // Call the provider function to get ApiService
        val apiService = ApiClient.createApiService()
        return ProfileRepository(apiService)
    }

    /**
     * The base fragment uses this class to obtain the view model that showMessage and the observer
     * cast to ProfileViewModel.
     */
    override fun getViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = binding as FragmentChangePasswordBinding
            // apply fills every field before also passes the finished config to initialize, so the
            // view never sees a partly set config.
            ChangePasswordConfig().apply {
                callbacks = this@ChangePasswordFragment
                title = getString(R.string.title_change_password)
                oldPasswordLabel = getString(R.string.old_password)
                oldPasswordError = getString(R.string.enter_old_password_error)
                newPasswordLabel = getString(R.string.new_password)
                newPasswordError = getString(R.string.new_password_error)
                // The same 8 goes into the error text and into minLength below, so the shown
                // message matches the enforced length only while both are changed together.
                passwordLengthError = getString(R.string.invalid_password_length, 8)
                sameAsOldError = getString(R.string.old_new_same_password_error)
                reenterPasswordLabel = getString(R.string.re_enter_new_password)
                reenterPasswordError = getString(R.string.re_enter_password_error)
                passwordMismatchError = getString(R.string.passwords_did_not_match)
                saveLabel = getString(R.string.save)
                minLength = 8
            }.also {
                viewBinding.changePasswordView.initialize(it)
            }

        (this.viewModel as ProfileViewModel).changePasswordLiveData.observe(viewLifecycleOwner) { result ->
            // Hide progress bar
            (this.binding as FragmentChangePasswordBinding).progressBar.visibility = View.GONE

            // Any result that is neither Success nor Failure falls to the empty branch, leaving
            // the progress bar hidden with no message.
            when (result) {
                is Result.Success -> {
                    // If the success payload has no message, no toast appears and the screen stays
                    // open.
                    val profileData = result.value as ProfileData
                    val message = profileData.message
                    if (message != null) {
                        Toast.makeText(
                            requireContext(),
                            message,
                            Toast.LENGTH_SHORT
                        ).show()
                        removeFragment(this)
                    }
                }

                is Result.Failure -> {
                    // A null error code becomes 0 and so takes the else branch.
                    when (result.errorCode ?: 0) {
                        401 -> {
                            // Unauthorized: close the screen and flag it on the shared view model
                            removeFragment(this)
                            // Set after the fragment is removed; the activity-scoped view model
                            // still receives the value.
                            sharedViewModel.visibilityLiveData.value = true
                        }
                        else -> {
                            // With no error body or message, nothing is shown and the screen stays
                            // open for another attempt.
                            val message = result.errorBody?.message
                            if (message != null) {
                                Toast.makeText(
                                    requireContext(),
                                    message,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }

                else -> {
                }
            }
        }
    }
}
