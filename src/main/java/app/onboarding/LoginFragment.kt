/*
 * Builds and drives a login screen whose look and enabled options come from cached settings, and
 * turns user actions into login jobs on the view model. onCreate loads the settings and installs
 * back handling. onViewCreated reads those settings into a LoginViewState for the compose login
 * view, prepares Facebook login, and subscribes observers to the view model's login,
 * forgot-password, error and profile responses. Email, register, forgot-password, manual, Facebook
 * and Google actions arrive through the listener callbacks, show the progress bar and start a
 * coroutine job or a verifyUser call. The companion's onLoginSuccess persists the session and
 * requests the profile with the returned token.
 */
package app.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.DrateTor.android.MainActivity
import app.DrateTor.android.R
import app.DrateTor.android.base.BaseActivity
import app.DrateTor.android.network.models.facebook.FacebookLogin
import app.DrateTor.android.network.models.login.LoginData
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse
import app.DrateTor.android.ui.activities.HomeActivity
import app.ads.ColorUtils
import app.ads.NetworkUtils
import app.data.LoginRepository
import app.ads.AppLog
import app.network2.ApiClient
import app.network2.ApiService
import app.network2.AppConstants
import app.network2.SettingsCache
import app.viewmodel.ForgotPasswordJob
import app.viewmodel.LoginJob
import app.viewmodel.LoginViewModel
import app.viewmodel.ProfileRequestJob
import app.viewmodel.RegisterJob
import app.viewmodel.UiStateViewModel
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository
import app.viewmodel2.FacebookLoginCallback
import com.appmysite.baselibrary.login.AMSLoginComposeView
import com.facebook.FacebookSdk
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import databinding.LoginBinding
import extensions.hasItems
import extensions.isEnabled
import kotlinx.coroutines.launch
import listeners.ContinueListener
import loginview.LoginListener
import loginview.LoginViewState
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

/**
 * Serves as the login view's listener and the continue listener, so the compose view calls back
 * into this class for every button it shows.
 */
class LoginFragment : BaseFragment<LoginViewModel, ViewBinding, BaseRepository>(), LoginListener, ContinueListener {

    companion object {
        /**
         * Passed as the flags argument to hideSoftInputFromWindow in hideKeyboard.
         */
        @JvmField
        val DEFAULT_FLAG = 0

        // Stores the logged-in state and session, then requests the user's profile.
        @JvmStatic
        fun onLoginSuccess(fragment: LoginFragment, loginData: LoginData) {
            // Needs an attached fragment, because requireContext throws once the fragment is
            // detached.
            val context = fragment.requireContext()
            // Mode 0 opens the preferences file as private to the app; isLoggedIn is written and
            // applied before the login data.
            val editor = context.getSharedPreferences("CMS_SHARED_PREFERENCES", 0).edit()
            editor.putBoolean("isLoggedIn", true)
            editor.apply()
            if (SettingsCache.instance == null) {
                SettingsCache.instance = SettingsCache()
            }
            SettingsCache.instance ?: SettingsCache()
            // The whole LoginData object is stored as one JSON string under login_data, in a
            // second editor applied separately.
            val loginJson = Gson().toJson(loginData)
            val loginEditor = fragment.requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", 0).edit()
            loginEditor.putString("login_data", loginJson)
            loginEditor.apply()
            val viewModel = fragment.getViewModel() as LoginViewModel
            // Builds the auth header value from the type and token, for example token_type
            // "Bearer" and access_token "abc" give "Bearer abc".
            val token = loginData.token_type + " " + loginData.access_token
            // The profile request runs in the view model's scope, so it is cancelled when that
            // view model is cleared rather than when the view goes away.
            viewModel.viewModelScope.launch(block = ProfileRequestJob(viewModel, token, AppConstants.baseUrl))
        }
    }

    /**
     * Holds a callback manager of its own; onActivityResult forwards every result to it before the
     * Google branch.
     */
    var callbackManager: CallbackManagerImpl? = null
    /**
     * Read in onCreate and used by onViewCreated, the back handler and openForgotPassword; stays
     * null if getSettings returns null, and every reader uses safe calls.
     */
    var settingsResponse: SettingsResponse? = null

    /**
     * Created lazily on first access, so the first read in onViewCreated builds it through the
     * three provider objects.
     */
    val viewModel2: UiStateViewModel by createViewModelLazy(
        UiStateViewModel::class,
        ViewModelStoreProvider(this),
        CreationExtrasProvider(this),
        ViewModelFactoryProvider(this)
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Creates the shared cache on first use so later reads of SettingsCache.instance see the
        // same object.
        if (SettingsCache.instance == null) {
            SettingsCache.instance = SettingsCache()
        }

        val android = SettingsCache.instance ?: SettingsCache()
        // Must run before onViewCreated, which builds the whole screen from this value.
        settingsResponse = android.getSettings(requireContext())

        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {


                val fragment = this@LoginFragment
                try {
                    // Guest browsing counts as allowed only when the flag equals 1; a null
                    // settings object or flag gives false.
                    val settings = fragment.settingsResponse
                    val isGuestBrowsing =
                        settings?.general1?.login_settings?.guest_browsing_allowed_bool
                            ?.let { allowed ->
                                allowed == 1
                            } ?: false
                    // Inside HomeActivity with guest browsing allowed, back only removes this
                    // fragment so the user returns to browsing.
                    if (fragment.requireActivity() is HomeActivity && isGuestBrowsing) {
                        val activity = fragment.requireActivity() as HomeActivity
                        activity.removeFragment(fragment)
                    } else {
                        // Otherwise back closes this activity and those below it in the same task.
                        fragment.requireActivity().finishAffinity()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })


    }

    /**
     * Runs after createBinding, so getBinding already holds the LoginBinding that is configured
     * below.
     */
    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        // Hides the navigation view when hosted in MainActivity so the login screen fills the
        // window.
        if (requireActivity() is MainActivity) {
            val mainActivity = activity as MainActivity
            mainActivity.getNavigationView().visibility = View.GONE
        }
        if (requireActivity() is HomeActivity) {
            val settings = settingsResponse
            val isGuestBrowsing =
                settings?.general1?.login_settings?.guest_browsing_allowed_bool?.let { allowed ->
                    allowed == 1
                } ?: false
            // Without guest browsing the bottom navigation is hidden, since the user cannot leave
            // the login screen to browse.
            if (!isGuestBrowsing) {
                val homeActivity = activity as HomeActivity
                homeActivity.hideBottomNavigation()
            }
        }
        // Keeps guestBrowsingEnabled in step with the view model while the view lives; onContinue
        // reads that field to choose its branch.
        viewModel2.guestBrowsing.observe(viewLifecycleOwner, Observer<Boolean> { enabled ->
            guestBrowsingEnabled = enabled
        })


        try {



            // Registers this fragment as the activity's socialLoginListener; any exception here is
            // printed and setup goes on.
            if (requireActivity() is BaseActivity) {

                (requireActivity() as BaseActivity).socialLoginListener = this@LoginFragment
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // The image URL joins the AWS base, user id, app id and background directory, then the
        // image name; with no settings it is an empty string.
        val backgroundImage = if (this.settingsResponse != null) {
            val baseUrl = this.settingsResponse?.aws_url
            val userId = this.settingsResponse?.user_id
            val appId = this.settingsResponse?.app_id
            val loginScreenBackgroundImagePath: String? =
                this.settingsResponse?.aws_directory?.login_screen?.background
            // For example base "B", user 5, app 9, directory "login" and image "bg.png" give
            // "B/5/9/login/" and then "B/5/9/login/bg.png".
            val basePath = "${baseUrl}/${userId}/${appId}/${loginScreenBackgroundImagePath}"
            // Adds a trailing slash only when missing, so a directory already ending in "/" is not
            // doubled.
            val url = if (!basePath.endsWith("/")) "$basePath/" else basePath
            val loginScreenBackgroundImage: String? = this.settingsResponse?.appearance
                ?.login_module?.login_screen_bg_image
            val fullUrl = "$url${loginScreenBackgroundImage}"
            AppLog.logDebug("Base Library", "Url for loading image is -------$fullUrl")
            fullUrl
        } else {

            ""

        }

        // Extract Login Screen Layout (1 = up, 2 = center, 3 = down)
        val loginScreenLayout = when {
            // An empty or null layout string skips the inner match and falls back to 2.
            this.settingsResponse?.appearance?.login_module?.login_screen_layout.isNullOrEmpty().not() -> {
                // "down" and "bottom" both map to 3, and any unrecognised text such as "top" maps
                // to 2.
                when (this.settingsResponse?.appearance?.login_module?.login_screen_layout) {
                    "center" -> 2
                    "up" -> 1
                    "down" -> 3
                    "bottom" -> 3
                    else -> 2
                }
            }

            else -> {2}
        }

        // Extract Social Icon Shape (1 = circle, 2 = square, 3 = oval, 4 = rectangle)
        val socialIconShape = when {
            // Empty or null shape text gives 1; unknown text such as "hexagon" also gives 1.
            this.settingsResponse?.appearance?.login_module?.login_screen_social_icons_shape.isNullOrEmpty().not() -> {
                when (this.settingsResponse?.appearance?.login_module?.login_screen_social_icons_shape.toString()) {
                    "circle" -> 1
                    "square" -> 2
                    "oval" -> 3
                    "rectangle" -> 4
                    else -> 1
                }
            }
            else -> {
                1
            }
        }

        // Extract Social Icon Stack Status
        val socialIconStackStatus = this.settingsResponse?.appearance?.login_module
            ?.login_screen_social_icons_stack_status.isEnabled()
        // These defaults stay in force when login_settings is null: email login on, social and
        // both providers off.
        var loginScreenUseEmailStatus = true
        var fbLogin = false
        var googleLogin = false
        var socialLoginEnabled = false


        var enableEmailLogin = false
        val loginSettings = this.settingsResponse?.general1?.login_settings
        if (loginSettings != null) {
            // Provider flags come straight from the login settings through the isEnabled
            // extension.
            googleLogin = loginSettings.social_login_google_allowed_bool.isEnabled()
            fbLogin = loginSettings.social_login_fb_allowed_bool.isEnabled()
            val loginScreenLayout =this.settingsResponse?.appearance?.login_module?.login_screen_layout
            // With no layout string configured, email login stays on whatever
            // enable_login_with_email says.
            loginScreenUseEmailStatus =  loginScreenLayout.isNullOrEmpty() || loginSettings.enable_login_with_email.isEnabled()
            val fbAllowed = loginSettings.social_login_fb_allowed_bool
            val googleAllowed = loginSettings.social_login_google_allowed_bool
            // Social login stays on unless both Facebook and Google are explicitly disabled
            socialLoginEnabled = !(fbAllowed != null && fbAllowed == 0 && googleAllowed != null && googleAllowed == 0)
            // The combined email-with-social option needs both email login and social login to be
            // on.
            enableEmailLogin = loginScreenUseEmailStatus && socialLoginEnabled
        }

        // Offline message; RefStringSetter replaces it with the value passed back
        val offlineMessage = AtomicReference<String?>(getString(R.string.network_offline))
        dg.l_2.m(getString(R.string.network_offline), RefStringSetter(offlineMessage))

        // Guest access: online follows the guest setting, offline also needs offline mode
        val guestAccessAllowed = NetworkUtils.isNetworkAvailable(requireContext()).let { isOnline ->
            if (isOnline) {
                // Online, a missing settings object or guest flag counts as allowed through the
                // true default.
                this.settingsResponse?.general1?.login_settings?.guest_browsing_allowed_bool?.isEnabled() ?: true
            } else {
                // Offline, guest access also needs enable_offline_mode; a missing guest flag still
                // defaults to true.
                this.settingsResponse?.general1?.enable_offline_mode.isEnabled() && (this.settingsResponse?.general1?.login_settings?.guest_browsing_allowed_bool?.isEnabled()
                    ?: true)
            }
        }




        // The cast holds because createBinding returns a LoginBinding.
        val binding: LoginBinding = (this@LoginFragment.getBinding() as LoginBinding)
        // The listener is set before config and refresh so the view has its callbacks when it
        // first renders.
        binding.amsLoginView.setListener(this@LoginFragment)
        val loginView = binding.amsLoginView
        // Every field is filled on a fresh state object, which is then handed to the view in one
        // assignment.
        val viewState = LoginViewState()
        viewState.backgroundImage = backgroundImage
        viewState.andText = this@LoginFragment.getString(R.string.and)
        viewState.continueText = this@LoginFragment.getString(R.string.continu)
        viewState.emailHint = this@LoginFragment.getString(R.string.email)
        viewState.forgotPasswordText = this@LoginFragment.getString(R.string._forgot_password)
        viewState.facebookLoginEnabled = fbLogin
        viewState.googleLoginEnabled = googleLogin
        // emailLoginEnabled and emailWithSocialEnabled use different flags: the first needs only
        // email status, the second also needs social login.
        viewState.emailLoginEnabled = loginScreenUseEmailStatus
        viewState.emailWithSocialEnabled = enableEmailLogin
        viewState.socialLoginEnabled = socialLoginEnabled
        viewState.appleLoginEnabled = false
        viewState.signUpEnabled = false
        viewState.layoutPosition = loginScreenLayout
        viewState.newPasswordHint = this@LoginFragment.getString(R.string.password)
        viewState.passwordHint = this@LoginFragment.getString(R.string.password)
        viewState.privacyText = this@LoginFragment.getString(R.string.privacy)
        // Uses the network-aware value computed above, not the guestBrowsingEnabled field.
        viewState.guestBrowsingAllowed = guestAccessAllowed
        viewState.socialIconShape = socialIconShape
        viewState.socialIconsStacked = socialIconStackStatus
        viewState.termsText = this@LoginFragment.getString(R.string.terms_condition)
        viewState.byCreatingText = this@LoginFragment.getString(R.string.byCreating)
        viewState.emptyEmailMessage = this@LoginFragment.getString(R.string.email_empty)
        viewState.invalidEmailMessage = this@LoginFragment.getString(R.string._valid_email)
        viewState.emptyPasswordMessage = this@LoginFragment.getString(R.string.empty_password)
        viewState.newPasswordHint = this@LoginFragment.getString(R.string.new_password)
        viewState.passwordHint = this@LoginFragment.getString(R.string.password)
        // Reads the message as it stands after the call above had the chance to replace it.
        viewState.offlineMessage = offlineMessage.get() as String
        // Uses the configured button colour when app_data is present, otherwise a black hex
        // fallback.
        viewState.buttonColor = if (this@LoginFragment.settingsResponse?.appearance?.login_module?.login_screen_button_color_object?.app_data != null) {
            ColorUtils.fromAppData(this@LoginFragment.settingsResponse?.appearance?.login_module?.login_screen_button_color_object?.app_data!!)
        } else {
            ColorUtils.fromHex("#000000", "1")
        }

        // Takes the first parsed colour only when the list has items; a missing object or an empty
        // list both fall back to white.
        viewState.buttonTextColor = if (this@LoginFragment.settingsResponse?.appearance?.login_module?.login_screen_button_text_color_object?.app_data != null) {
            (if (
                ColorUtils.fromAppData(this@LoginFragment.settingsResponse?.appearance?.login_module?.login_screen_button_text_color_object?.app_data!!).colors.hasItems()
            ) {
                ColorUtils.fromAppData(this@LoginFragment.settingsResponse?.appearance?.login_module?.login_screen_button_text_color_object?.app_data!!).colors?.get(
                    0
                )
            } else {
                ColorUtils.fromHex("#FFFFFF", "1").colors?.get(0)
            })
        } else {

            ColorUtils.fromHex("#FFFFFF", "1").colors?.get(0)
        }

        // Same pattern as the button text colour, with a black fallback.
        viewState.primaryTextColor = if (this@LoginFragment.settingsResponse?.appearance?.login_module?.login_screen_primary_text_color_object?.app_data != null) {
            (if (
                ColorUtils.fromAppData(this@LoginFragment.settingsResponse?.appearance?.login_module?.login_screen_primary_text_color_object?.app_data!!).colors.hasItems()
            ) {
                ColorUtils.fromAppData(this@LoginFragment.settingsResponse?.appearance?.login_module?.login_screen_primary_text_color_object?.app_data!!).colors!!.first()
            } else {
                ColorUtils.fromHex("#000000", "1F").colors?.get(0)
            })
        } else {
            ColorUtils.fromHex("#000000", "1F").colors?.get(0)
        }


        // Same pattern again, falling back to the grey #A1A1A1.
        viewState.secondaryTextColor = if (this@LoginFragment.settingsResponse?.appearance?.login_module?.login_screen_secondary_text_color_object?.app_data != null) {
            (if (
                ColorUtils.fromAppData(this@LoginFragment.settingsResponse?.appearance?.login_module?.login_screen_secondary_text_color_object?.app_data!!).colors.hasItems()
            ) {
                ColorUtils.fromAppData(this@LoginFragment.settingsResponse?.appearance?.login_module?.login_screen_secondary_text_color_object?.app_data!!).colors!!.first()
            } else {
                ColorUtils.fromHex("#A1A1A1", "1F").colors?.get(0)
            })
        } else {
            ColorUtils.fromHex("#A1A1A1", "1F").colors?.get(0)
        }

        val buttonBackgroundColor = if (this@LoginFragment.settingsResponse?.appearance?.login_module?.login_screen_button_color_object?.app_data != null) {
            (if (
                ColorUtils.fromAppData(this@LoginFragment.settingsResponse?.appearance?.login_module?.login_screen_button_color_object?.app_data!!).colors.hasItems()
            ) {
                ColorUtils.fromAppData(this@LoginFragment.settingsResponse?.appearance?.login_module?.login_screen_button_color_object?.app_data!!).colors!!.first()
            } else {
                ColorUtils.fromHex("#A1A1A1", "1").colors?.first()
            })
        } else {
            ColorUtils.fromHex("#A1A1A1", "1").colors?.first()
        }

        // Assigning config and then calling refresh makes the view redraw with the state built
        // above.
        loginView.config = viewState
        loginView.refresh()

        val googleLoginAllowed: Int? =
            this@LoginFragment.settingsResponse?.general1?.login_settings?.social_login_google_allowed_bool
        googleLoginAllowed.isEnabled()
        val hostActivity = this@LoginFragment.requireActivity()
        // The Facebook SDK is initialised with the host activity before any login manager is
        // fetched.
        FacebookSdk.sdkInitialize(hostActivity)
        this@LoginFragment.callbackManager = CallbackManagerImpl()
        // Only a BaseActivity can hold the login manager; the isAdded check keeps requireActivity
        // from throwing.
        if (this@LoginFragment.requireActivity() is BaseActivity && this@LoginFragment.isAdded) {
            val baseActivity = this@LoginFragment.requireActivity() as BaseActivity
            // loginWithFacebook later reads this manager from the activity, so this block must
            // have run before the Facebook button works.
            baseActivity.loginManager = LoginManager.getInstance()
            baseActivity.callbackManager = CallbackManagerImpl()
            val loginManager = baseActivity.loginManager!!
            // The Facebook callback is registered on the activity's own callback manager, not on
            // the fragment's.
            loginManager.registerCallback(baseActivity.callbackManager, FacebookLoginCallback(baseActivity))
        }
        val loginViewModel: LoginViewModel = this@LoginFragment.getViewModel() as LoginViewModel
        // All four LoginViewModel observers use the view lifecycle, so they detach when the view
        // is destroyed and are attached again on the next onViewCreated.
        loginViewModel.loginResponse.observe(this@LoginFragment.viewLifecycleOwner, LoginResponseObserver(this@LoginFragment))
        val forgotViewModel: LoginViewModel = this@LoginFragment.getViewModel() as LoginViewModel
        forgotViewModel.forgotPasswordResponse.observe(this@LoginFragment.viewLifecycleOwner, ForgotPasswordResponseObserver(this@LoginFragment))
        val errorViewModel: LoginViewModel = this@LoginFragment.getViewModel() as LoginViewModel
        errorViewModel.errorResponse.observe(this@LoginFragment.viewLifecycleOwner, ErrorResponseObserver(this@LoginFragment))
        val profileViewModel: LoginViewModel = this@LoginFragment.getViewModel() as LoginViewModel
        profileViewModel.profileResponse.observe(this@LoginFragment.viewLifecycleOwner, ProfileResponseObserver(this@LoginFragment))
        // Login events come from the second view model, UiStateViewModel, not from LoginViewModel.
        this@LoginFragment.viewModel2.loginEvent.observe(this@LoginFragment.viewLifecycleOwner, LoginEventObserver(this@LoginFragment))
    }


    /**
     * Defaults to true until the guestBrowsing observer delivers a value.
     */
    var guestBrowsingEnabled : Boolean =true


    private fun hideKeyboard() {
        // Returns quietly when the view or activity is gone, so it is harmless to call during
        // teardown.
        val view = this@LoginFragment.getView() ?: return

        val activity = this@LoginFragment.getActivity() ?: return

        // The service name matches Context.INPUT_METHOD_SERVICE.
        val imm = activity.getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, DEFAULT_FLAG)
    }
    /**
     * Dismissal needs no action from this screen.
     */
    override fun onDismissed() {

    }

    override fun onContinue() {

        hideKeyboard()

        // With guest browsing on, the app is restarted at HomeActivity in a fresh task.
        if(guestBrowsingEnabled) {


            // Otherwise the host is cast to HomeActivity and this fragment is removed; any other
            // host makes the cast throw ClassCastException.
            val activity = requireActivity()
            val i = Intent(activity, HomeActivity::class.java)
            // NEW_TASK with CLEAR_TASK removes every activity in the current task, so back cannot
            // return to login.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(i)
        }else{
            (requireActivity() as HomeActivity).removeFragment(this)
        }
    }


    /**
     * Checks the password locally before any network call; only a passing password shows the
     * progress bar.
     */
    override fun onEmailLogin(email: String, pass: String) {

        hideKeyboard()
        // Requires at least 8 characters and no whitespace: "abcdefgh" passes, "abc defgh" fails
        // on the space and "abc1234" fails on length.
        val pattern =
            Pattern.compile("^(?=\\S+$).{8,}$")
        val matcher = pattern.matcher(pass)
        if (matcher.matches()) {
            (this@LoginFragment.getBinding() as LoginBinding).progressBar.visibility = View.VISIBLE

            val viewModel = getViewModel() as LoginViewModel
            // The login runs as a coroutine in the view model's scope; results reach the screen
            // through the loginResponse observer.
            viewModel.viewModelScope.launch(block = LoginJob(viewModel, email, pass, AppConstants.baseUrl))
        } else {


            // The lambda shows a short toast with the string it is given.
            dg.l_2.m(this@LoginFragment.getResources().getString(R.string.password_eight_character)) {
                Toast.makeText(this@LoginFragment.requireContext(), it, Toast.LENGTH_SHORT).show()
            }

        }

    }

    /**
     * Applies the same 8-character, no-whitespace rule as onEmailLogin before registering.
     */
    override fun onRegister(email: String, pass: String) {
        hideKeyboard()
        val matcher = Pattern.compile("^(?=\\S+$).{8,}$").matcher(pass)
        if (matcher.matches()) {
            (this@LoginFragment.getBinding() as LoginBinding).progressBar.visibility = View.VISIBLE
            val viewModel = getViewModel() as LoginViewModel
            viewModel.viewModelScope.launch(block = RegisterJob(viewModel, email, pass, AppConstants.baseUrl))
        } else {
            // Here the toast takes the resource id directly.
            Toast.makeText(requireContext(), R.string.password_eight_character, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * No local email check here; the address goes to the job as given, and the result arrives
     * through forgotPasswordResponse.
     */
    override fun onForgotPassword(email: String) {
        hideKeyboard()
        (this@LoginFragment.getBinding() as LoginBinding).progressBar.visibility = View.VISIBLE

        val viewModel = getViewModel() as LoginViewModel
        viewModel.viewModelScope.launch(block = ForgotPasswordJob(viewModel, email, AppConstants.baseUrl))
    }

    /**
     * Unlike onEmailLogin, no password rule is applied before verifying the user.
     */
    override fun onManualLogin(email: String, pass: String) {
        hideKeyboard()
        (this@LoginFragment.getBinding() as LoginBinding).progressBar.visibility = View.VISIBLE

        val viewModel = getViewModel() as LoginViewModel

        // Manual requests send login_type 0 with empty social fields; Google uses 1 and Facebook
        // uses 3.
        val s = HashMap<String, Any>()
        s["email_address"] = email
        s["password"] = pass
        s["login_type"] = 0
        s["social_access_token"] = ""
        s["social_id"] = ""
        // verifyUser is called directly, not through a launched job, and its result comes back
        // through the observers.
        viewModel.verifyUser(s, AppConstants.baseUrl)
    }

    override fun loginWithFacebook() {
        // Bails out when detached, since the cast below needs a live activity.
        if (!isAdded) return
        val a = requireActivity() as BaseActivity
        val loginManager = a.loginManager
        // With no login manager set in onViewCreated, tapping Facebook does nothing.
        if (loginManager != null) {
            // Requests the email and public_profile read permissions; the outcome goes to the
            // callback registered on the activity.
            loginManager.logInWithReadPermissions(a, listOf("email", "public_profile"))
        }
    }

    override fun loginWithGoogle() {
        // Requests the email on top of the default sign-in scopes so handleSignInResult can send
        // account.email.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        // Request code 102 must match the branch in onActivityResult, or the result is never
        // handled.
        startActivityForResult(GoogleSignIn.getClient(requireActivity(), options).signInIntent, 102)
    }

    /**
     * Facebook requests send the email under "username" and the id under "social_id", unlike the
     * Google and manual maps.
     */
    override fun onFacebookLoginResult(facebookLogin: FacebookLogin) {

        try {
            (this@LoginFragment.getBinding() as LoginBinding).progressBar.visibility = View.VISIBLE

            val viewModel = getViewModel() as LoginViewModel

            // Password is empty because the server is sent the social access token instead.
            val s = HashMap<String, Any>()
            s["username"] = facebookLogin.email
            s["password"] = ""
            s["login_type"] = 3
            s["social_access_token"] = facebookLogin.token
            s["social_id"] = facebookLogin.id
            viewModel.verifyUser(s, AppConstants.baseUrl)

        } catch (e: ApiException) {
            e.printStackTrace()
            AppLog.logDebug("Fb Issue", "signInResult:failed code=" + e.statusCode)
        }
    }

    /**
     * Finds the three required children in order; the first one missing ends the search.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val v = inflater.inflate(R.layout.fragment_login, container, false)
        // viewID records the view being looked up, so the error names the child that was not
        // found.
        var viewID = R.id.ams_login_view
        ViewBindings.findChildViewById<AMSLoginComposeView>(v, R.id.ams_login_view)?.let { loginView ->
            viewID = R.id.progress_bar
            ViewBindings.findChildViewById<ProgressBar>(v, R.id.progress_bar)?.let { progressBar ->
                viewID = R.id.rlParent
                ViewBindings.findChildViewById<RelativeLayout>(v, R.id.rlParent)?.let {
                    // rlParent must exist for binding to succeed, though only the root, login view
                    // and progress bar go into LoginBinding.
                    return LoginBinding((v as FrameLayout), loginView, progressBar)
                }
            }
        }
        // For example, a layout without progress_bar throws naming R.id.progress_bar, because
        // viewID was set just before that lookup.
        throw NullPointerException("Missing required view with ID: ".plus(v.resources.getResourceName(viewID)))
    }

    /**
     * The repository wraps the shared ApiService and is given to the base class alongside the view
     * model.
     */
    override fun createRepository(): BaseRepository {
        val d = ApiClient.getService() as ApiService
        return LoginRepository(d)
    }

    /**
     * Tells the base class which view model to create; getViewModel results are cast back to this
     * class throughout.
     */
    override fun getViewModelClass(): Class<LoginViewModel> {
        return LoginViewModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the fragment's callback manager first, then to the base
        // implementation.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {

            // Only code 102, from loginWithGoogle, is handled here; other codes are ignored after
            // forwarding.
            102 -> {
                // A null data intent yields a failed task, which makes getResult throw below.
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            }
        }




    }

    /**
     * getResult rethrows a failed sign-in as ApiException, which the catch logs with its status
     * code; the progress bar is shown only on success.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account: GoogleSignInAccount = completedTask.getResult(
                ApiException::class.java
            )

            (this@LoginFragment.getBinding() as LoginBinding).progressBar.visibility = View.VISIBLE
            val viewModel = getViewModel() as LoginViewModel
            val hashMap = HashMap<String, Any>()
            // Null email, token or id become empty strings so the map holds only non-null values.
            hashMap["email_address"] = account.email ?: ""
            hashMap["password"] = ""
            hashMap["login_type"] = 1
            hashMap["social_access_token"] = account.idToken ?: ""
            // Google requests use the key google_social_id, where Facebook uses social_id.
            hashMap["google_social_id"] = account.id ?: ""
            viewModel.verifyUser(hashMap, AppConstants.baseUrl)

        } catch (e: ApiException) {
            e.printStackTrace()
            AppLog.logDebug("Google Sign in Failure", "signInResult:failed code=" + e.statusCode)
        }
    }

    /**
     * Opens ForgotPasswordFragment above this screen.
     */
    override fun openPasswordRecovery() {
        hideKeyboard()
        val fragment = ForgotPasswordFragment()
        // HomeActivity hosts go through addFragment; other hosts add to R.id.container with a back
        // stack entry so back returns here.
        if(requireActivity()  is HomeActivity){

            addFragment(fragment)
        }else {

            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .addToBackStack(null)
                .commit()
        }}

    /**
     * Opens TermsConditionsFragment with the terms page URL from the login settings.
     */
    override fun openForgotPassword() {
         val ts = TermsConditionsFragment()
        // A missing settings object or URL stores null under "url".
        ts.setArguments(Bundle().apply { putString("url", settingsResponse?.general1?.login_settings?.website_terms_conditions_page_url) })

        // Same hosting rule as openPasswordRecovery: addFragment inside HomeActivity, otherwise a
        // back-stacked add to R.id.container.
        if(requireActivity()  is HomeActivity){

            addFragment(ts)
        }else {

            requireActivity().supportFragmentManager.beginTransaction()
                .add(R.id.container, ts)
                .addToBackStack(null)
                .commit()
        }
    }
}
