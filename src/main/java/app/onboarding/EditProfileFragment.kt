/*
 * Lets the user edit their first name, last name and email, and submits the changes to the server.
 * On view creation it reads the cached profile and login data, then builds a screen state with
 * this fragment as listener and passes it to the binding's view. When the screen calls
 * saveProfile, the request goes through the view model, and the profileLiveData observer handles
 * the outcome. On success it hides the progress bar, caches the returned profile, signals the
 * activity-scoped view model and closes the screen; on a 401 it closes the screen and raises a
 * visibility flag instead.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import app.DrateTor.android.R
import app.DrateTor.android.network.models.login.LoginData
import app.DrateTor.android.network.models.userProfile.ProfileData
import app.data.ProfileRepository
import app.databinding.EditProfileBinding
import app.editprofile.EditProfileListener
import app.editprofile.EditProfileScreenState
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.viewmodel.ProfileViewModel
import app.viewmodel.UiStateViewModel
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.gson.Gson
import app.viewmodel2.BaseFragment

class EditProfileFragment : BaseFragment<ProfileViewModel, EditProfileBinding, ProfileRepository>(), EditProfileListener {

    /**
     * Loaded in onViewCreated and read later by saveProfile to build the authorization value from
     * token_type and access_token.
     */
    private var loginData: LoginData? = null
    /**
     * Scoped to the activity rather than this fragment, so the success and visibility flags set
     * here remain readable after this fragment is removed.
     */
    private val profileViewModel: UiStateViewModel by activityViewModels()

    companion object {
        const val UNSET: Int = 0;
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EditProfileBinding {
        return EditProfileBinding.inflate(inflater, container, false)
    }

    override fun createRepository(): ProfileRepository {
        val apiService = ApiClient.createApiService()
        return ProfileRepository(apiService)
    }

    override fun getViewModelClass(): Class<ProfileViewModel> {
        return ProfileViewModel::class.java
    }

    override fun onTitleBarClick(button: AMSTitleBar.LeftButton) {
        addFragmentWithLeftButton(button, this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cached profile may be absent; each field then falls back to an empty string, so the
        // form opens blank.
        val profileData =
            SettingsCache.getProfileData(requireContext())
        loginData = SettingsCache.getLoginData(requireContext())

        val editProfileBinding = binding

        val screenState = EditProfileScreenState(
            listener = this,
            title = getString(R.string.profile),
            firstNameLabel = getString(R.string.fname_name),
            firstName = profileData?.user?.firstName ?: "",
            firstNameError = getString(R.string.first_name_empty_error),
            lastNameLabel = getString(R.string.lname_name),
            lastName = profileData?.user?.lastName ?: "",
            lastNameError = getString(R.string.last_name_empty_error),
            emailLabel = getString(R.string.email),
            email = profileData?.user?.email_address ?: "",
            saveLabel = getString(R.string.save)
        )

        // Sets up the title bar and the compose content of the edit profile view
        editProfileBinding.editProfileView.invoke(screenState)

        // Bound to viewLifecycleOwner so results stop arriving once this fragment's view is
        // destroyed.
        viewModel.profileLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    binding.progressBar.visibility = View.GONE
                    val profileData =
                        result.value as ProfileData
                    if (profileData.message != null) {
                        showToast(requireContext(), profileData.message.toString())
                    }
                    // Re-serializes the server's response with Gson and stores it as the cached
                    // profile, so later getProfileData reads return the edited names.
                    SettingsCache.saveProfileData(requireContext(), Gson().toJson(profileData))
                    // Set before removeFragment so observers of the shared view model learn of the
                    // save as this screen closes.
                    profileViewModel.setSuccess(true)
                    removeFragment(this)
                }

                is Result.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    result.errorBody?.message?.let { showToast(requireContext(), it) }
                    // Only a 401 closes the screen and sets the visibility flag; other failures
                    // show the server message and leave the form open for another try.
                    if (result.errorCode == 401) {
                        removeFragment(this)
                        profileViewModel.setVisibilityLiveData(true)
                    }
                }
            }
        }
    }

    override fun saveProfile(firstName: String, lastName: String, email: String) {
        hideKeyboard()
        binding.progressBar.visibility = View.VISIBLE
        // Names are trimmed but the email is sent as typed, e.g. " Ann " becomes "Ann". The second
        // argument joins type and token with a space, e.g. "Bearer" and "abc" give "Bearer abc".
        viewModel.updateProfileData(
            hashMapOf(
                Pair("first_name", firstName.trim()),
                Pair("last_name", lastName.trim()),
                Pair("email_address", email)
            ), "${loginData?.token_type} ${loginData?.access_token}", AppConstants.TENANTID
        )
    }

    override fun hideKeyboard() {
        // Does nothing when the view or activity is gone, so calling it during teardown has no
        // effect.
        view?.let { v ->
            activity?.let { act ->
                val imm = act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
    }
}
