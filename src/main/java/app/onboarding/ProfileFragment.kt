/*
 * Shows the profile screen by reading cached settings and the cached user, building a
 * ProfileUiState, and handing it to the profile view's title bar and compose content.
 * onViewCreated loads settingsResponse before the first populateProfile call and before
 * registering observers, so the guest checks inside those observers can read it. Results from
 * ProfileViewModel and signals from the activity-scoped UiStateViewModel each either redraw the
 * profile or add LoginFragment. The logout and delete dialogs are ActionBottomSheet instances that
 * get labels and a pending job wrapping this fragment and the callback's job.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBindings
import app.DrateTor.android.R
import app.DrateTor.android.network.models.userProfile.ProfileData
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse
import app.DrateTor.android.ui.activities.HomeActivity
import app.data.ProfileRepository
import app.network2.ApiClient
import app.network2.ApiService
import app.network2.Result
import app.network2.SettingsCache
import app.bottomsheet.ActionBottomSheet
import app.bottomsheet.DialogTexts
import app.profile.ui.HideLoadingAction
import app.profile.ui.HideProgressAction
import app.profile.ui.ProfileCallbacks
import app.profile.ui.ProfileTitleBarListener
import app.profile.ui.ProfileUiState
import app.profile.ui.ProfileViewDefaultAction
import app.viewmodel.ProfileViewModel
import app.viewmodel.UiStateViewModel
import app.viewmodel2.BaseFragment
import checks.ContextUtils
import com.appmysite.baselibrary.profile.AMSProfileView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.google.gson.Gson
import databinding.LoadingBinding
import helpers.LoginSettingsHelper

class ProfileFragment : BaseFragment<ProfileViewModel, LoadingBinding, ProfileRepository>(),
    ProfileCallbacks {

    /**
     * Scoped to the hosting activity by activityViewModels, so its LiveData is shared with other
     * fragments of that activity and can emit because of their actions.
     */
    val viewModel2: UiStateViewModel by activityViewModels()

    /**
     * Set in onViewCreated from SettingsCache and stays null if nothing is cached; then every
     * login-settings chain below gives null, and a null compared with 1 counts as not allowed,
     * which leads to LoginFragment.
     */
    var settingsResponse: SettingsResponse? = null

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    /**
     * Builds the repository over an ApiService created from ApiClient's shared client.
     */
    override fun createRepository(): ProfileRepository {
        val apiService = ApiClient.getClient().create(
            ApiService::class.java
        )
        return ProfileRepository(apiService)
    }

    /**
     * Inflates fragment_profile and binds its two required children by hand; the root must be a
     * RelativeLayout, or the cast throws ClassCastException.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingBinding {
        val view = inflater.inflate(R.layout.fragment_profile, container, false)
        // id of the first required child that is missing, reported in the exception below
        var missingId = R.id.profile_view
        val profileView = ViewBindings.findChildViewById<AMSProfileView>(view, R.id.profile_view)
        if (profileView != null) {
            // Moved forward before the progress bar lookup, so that if profile_view exists but
            // progress_bar does not, the exception names progress_bar.
            missingId = R.id.progress_bar
            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress_bar)
            if (progressBar != null) {
                return LoadingBinding(view as RelativeLayout, profileView, progressBar)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Uses a fresh SettingsCache when no shared instance exists; populateProfile and the
        // profile-update observer use the same fallback.
        val cache = SettingsCache.getInstance() ?: SettingsCache()
        settingsResponse = cache.loadSettings(requireContext())

        // Draws the profile once before any observer fires.
        populateProfile()

        // Reacts only to Success; other results are ignored and leave the progress bar as it was.
        viewModel.logoutLiveData.observe(getViewLifecycleOwner()) { result ->
            if (result is Result.Success<*>) {
                binding.progressBar.visibility = View.GONE

                viewModel2.refreshLiveData.i(true)

                val guestAllowed =
                    settingsResponse?.general1?.login_settings?.guest_browsing_allowed_bool
                // Only an exact 1 keeps the user on this screen; 0, any other number, or missing
                // settings adds LoginFragment.
                if (guestAllowed != 1) {
                    addFragment(LoginFragment())
                }
            }
        }

        viewModel.deleteAccountLiveData.observe(getViewLifecycleOwner(),
            { result: Result<*>? ->
                if (result is Result.Success<*>) {

                    binding.progressBar.visibility = View.GONE
                }
            })
        viewModel.profileUpdateLiveData.observe(getViewLifecycleOwner(),
            { result: Result<*>? ->
                if (result is Result.Success<*>) {
                    // Assumes a Success value here is ProfileData; any other type throws
                    // ClassCastException.
                    val userData = (result.value as ProfileData).user
                    if (userData != null) {
                        val sc = SettingsCache.getInstance() ?: SettingsCache()
                        // Stores the new user as JSON so that the following populateProfile, which
                        // reads getProfileData from the cache, shows the updated values.
                        sc.saveProfileData(requireContext(), Gson().toJson(userData))

                        populateProfile()
                    }
                }
            })

        // The emitted Boolean is ignored; every emission rebuilds the profile, as in the loading
        // observer below.
        viewModel2.successLiveData.observe(getViewLifecycleOwner()) { euCountry: Boolean? ->
            populateProfile()
        }
        viewModel2.loadingLiveData.observe(getViewLifecycleOwner()) { aBoolean: Boolean? ->
            populateProfile()
        }

        // Clears the three login preferences whatever value is emitted, then either opens login or
        // redraws as a guest, following the same rule as the logout observer.
        viewModel2.visibilityLiveData.observe(getViewLifecycleOwner()) { isVisible: Boolean? ->
            ContextUtils.removePreference(requireContext(), "isLoggedIn")
            ContextUtils.removePreference(requireContext(), "login_data")
            ContextUtils.removePreference(requireContext(), "user_profile_data")

            val guestAllowed =
                settingsResponse?.general1?.login_settings?.guest_browsing_allowed_bool
            if (guestAllowed != 1) {
                addFragment(LoginFragment())
            } else {
                populateProfile()
            }
        }


    }

    /**
     * Builds the profile state from the cached user and the settings and shows it in the profile view.
     */
    fun populateProfile() {

        val cache = SettingsCache.getInstance() ?: SettingsCache()
        val profileResponse = cache.getProfileData(requireContext())
        val cachedUser = profileResponse?.user

        // No arguments or no "fromBottom" key gives false, which selects BACK.
        val fromBottom = arguments?.getBoolean("fromBottom") ?: false

        // For example, fromBottom true on an activity with a side menu gives MENU, and true
        // without one gives NONE; the HomeActivity cast runs only when fromBottom is true.
        val leftButton = when {
            !fromBottom -> AMSTitleBar.LeftButton.BACK
            (requireActivity() as HomeActivity).hasSideMenu() -> AMSTitleBar.LeftButton.MENU
            else -> AMSTitleBar.LeftButton.NONE
        }

        val binding = binding

        val state = ProfileUiState()
        state.callbacks = this
        state.leftButton = leftButton
        state.isSignupEnabled = !LoginSettingsHelper.isLoginSignupDisabled(
            settingsResponse?.general1?.login_settings?.disable_login_signup_module
        )
        // Read straight from preferences, while showLogoutOption comes from LoginSettingsHelper,
        // so the two flags are computed independently.
        state.isLoggedIn = requireContext().getSharedPreferences(
            "CMS_SHARED_PREFERENCES",
            Context.MODE_PRIVATE
        ).getBoolean("isLoggedIn", false)
        state.showLogoutOption = LoginSettingsHelper.isSessionActive(requireContext())
        state.hideBottomBar = false
        state.showDivider = false
        state.showBadge = false
        // A null cached user or null registerType makes the comparison false.
        state.isEmailRegistered = cachedUser?.registerType?.toInt() == 0
        state.titleText = getString(R.string.profile_title_bar)
        state.guestLabel = getString(R.string.guest)
        state.loginLabel = getString(R.string.login)
        // With no cached user this becomes a single space, because both name parts default to
        // empty.
        state.userName = "${cachedUser?.firstName.orEmpty()} ${cachedUser?.lastName.orEmpty()}"
        state.email = cachedUser?.email_address.orEmpty()
        state.rewardsLabel = getString(R.string.rewards)
        state.points = "250 pts"
        state.wishlistLabel = getString(R.string.wishlist)
        state.ordersLabel = getString(R.string.orders)
        state.addressLabel = getString(R.string.address)
        state.changePasswordLabel = getString(R.string.title_change_password)
        state.logoutLabel = getString(R.string.logout)
        state.deleteAccountLabel = getString(R.string._deleteAccount)
        state.settingsLabel = getString(R.string.settings)
        state.chatWithUsLabel = getString(R.string.chat_with_us)
        state.helpText = ""
        state.versionText = "Version 1.1.17"

        val profileView = binding.profileView
        profileView.titleBar.setTitleBarHeading(state.titleText)
        profileView.titleBar.setLeftButton(state.leftButton)
        // The listener gets the state, whose callbacks field is this fragment.
        profileView.titleBar.setTitleBarListener(ProfileTitleBarListener(state))
        val composeView = profileView.composeView
        // Replaces the earlier compose content, so every populateProfile call rebuilds the UI from
        // a new state object.
        composeView.setContent {

            ProfileViewDefaultAction(
                state = state
            )

        }
        val versionTextView: TextView = profileView.tvVersionName
        versionTextView.text = state.versionText
    }

    override fun onCartClick() {
        addFragment(SettingsFragment())
    }

    override fun onLogoutClick() {
        addFragment(ChatWebViewFragment())

    }


    override fun onEditClick() {
        addFragment(ChangePasswordFragment())

    }

    override fun onHelpClick() {

    }

    override fun onPrivacyClick() {
    }

    override fun onSupportClick() {
    }

    override fun showLoggedOut() {
        // Adds LoginFragment unless disable_login_signup_module equals 1; null settings also add
        // it.
        val guestAllowed = settingsResponse?.general1?.login_settings?.disable_login_signup_module
        if (guestAllowed != 1) {
            viewModel2.errorLiveData.i(false)
            addFragment(LoginFragment())
        }
    }

    override fun showLoggedIn() {
        addFragment(EditProfileFragment())
    }

    override fun onTitleBarAction(action: AMSTitleBar.LeftButton) {
        // Passes the pressed button and this fragment to the base class for navigation.
        addFragmentWithLeftButton(action, this)
    }


    /**
     * The "delete" argument is set before show(); labels and pendingJob are assigned after it, and
     * because show() commits its transaction asynchronously, they are normally in place before the
     * sheet builds its views.
     */
    override fun showConfirmDialog(job: HideProgressAction) {
        val bottomSheetFragment = ActionBottomSheet()
        val bundle = Bundle()
        bundle.putString("bottom_sheet", "delete")
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show(
            requireActivity().supportFragmentManager,
            bottomSheetFragment.tag
        )
        val texts = DialogTexts()
        texts.title = getString(R.string._deleteAccount)
        texts.message = getString(R.string._deletemessage)
        texts.dismissLabel = getString(R.string.cancel)
        texts.confirmLabel = getString(R.string.delete)
        bottomSheetFragment.labels = texts
        // PostRequestAction wraps this fragment and the job; ActionBottomSheet decides when it
        // runs.
        bottomSheetFragment.pendingJob = PostRequestAction(this, job)
    }

    /**
     * Same flow as showConfirmDialog, but with the "logout" argument, the logout texts and a
     * ProfileRequestAction as the pending job.
     */
    override fun showDialog(job: HideLoadingAction) {

        val bottomSheetFragment = ActionBottomSheet()
        val bundle = Bundle()
        bundle.putString("bottom_sheet", "logout")
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.show(
            requireActivity().supportFragmentManager,
            bottomSheetFragment.tag
        )
        val texts = DialogTexts()
        texts.title = getString(R.string.logout_title)
        texts.message = getString(R.string.want_to_logout)
        texts.dismissLabel = getString(R.string.cancel)
        texts.confirmLabel = getString(R.string.ok)
        bottomSheetFragment.labels = texts
        bottomSheetFragment.pendingJob = ProfileRequestAction(this, job)

    }
}
