/*
 * Shows a forgot-password screen whose text, layout, background image and colors come from cached
 * settings, and asks the view model to send a reset link. onViewCreated reads the settings, builds
 * a ForgotPasswordUiState with fallback values, renders ForgotPasswordContent with it, and
 * observes forgotPasswordLiveData. The view reaches back into this fragment through the
 * AppearanceListener methods sendResetLink and navigateBack. sendResetLink shows the progress bar,
 * and the observer hides it again once a Result arrives, showing a toast and leaving the screen on
 * success.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import app.DrateTor.android.R
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse
import app.DrateTor.android.ui.activities.HomeActivity
import app.ads.ColorUtils
import app.data.LoginRepository
import app.databinding.ForgotPasswordBinding
import app.forgotpassword.AppearanceListener
import app.forgotpassword.ForgotPasswordContent
import app.forgotpassword.ForgotPasswordUiState
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.network2.customCms
import app.viewmodel.LoginViewModel
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository

@Suppress("UNCHECKED_CAST")
class ForgotPasswordFragment : BaseFragment<LoginViewModel, ForgotPasswordBinding, BaseRepository>(), AppearanceListener {
    private var settingsResponse: SettingsResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so it only handles back presses while
        // the fragment is active. It routes them to navigateBack, and any exception is printed
        // instead of crashing.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        navigateBack()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cache may return null, so every value derived below has a fallback.
        settingsResponse =
            SettingsCache.getInstance().loadSettings(requireContext())

        binding.amsForgotPassword.setListener(this)

        // Resolve background image URL
        val imgUrl = settingsResponse?.let { settings ->
            val baseUrl = "${settings.aws_url}/${settings.user_id}/${settings.app_id}/"
            val customCms = settings.aws_directory?.customCms?.customCms
            "${baseUrl}${customCms}/${settings.appearance?.login_module?.login_screen_bg_image}"
        } ?: ""

        // Build UI state
        val uiState = ForgotPasswordUiState().apply {
            emailLabel = getString(R.string.email)
            title = getString(R.string._forgot_password)
            info = getString(R.string.resetPassInfo)
            buttonText = getString(R.string.continu)
            backgroundImage = imgUrl
            emailError = getString(R.string.email_empty)
            emailInvalidError = getString(R.string._valid_email)
            // When the settings give no layout, "center" is used.
            this.layout = settingsResponse?.appearance?.login_module?.login_screen_layout
                ?: "center"

            val primaryColor = settingsResponse?.appearance?.login_module?.login_screen_button_color_object?.app_data?.let { app_data ->
                val color = app_data.let {
                    ColorUtils.fromAppData(it).colors
                }
                if (color.isNullOrEmpty()){
                    ColorUtils.fromHex(
                        "#A1A1A1",
                        "1"
                    ).colors?.first()
                } else{
                    ColorUtils.fromAppData(app_data).colors!!.first()
                }
            } ?: run {
                ColorUtils.fromHex("#A1A1A1", "1")
            }.colors?.first()

            // Unlike the text colors, this keeps the whole ColorUtils result rather than its first
            // color. It falls back to "#000000" with "1".
            buttonColor = settingsResponse?.appearance?.login_module?.login_screen_button_color_object?.app_data?.let { app_data ->
                ColorUtils.fromAppData(app_data) } ?: run {
                ColorUtils.fromHex("#000000", "1")
            }

            // The first configured color is used. If the color list is null or empty, or if there
            // is no app_data at all, it falls back to "#FFFFFF" with "1".
            buttonTextColor = settingsResponse?.appearance?.login_module?.login_screen_button_text_color_object?.app_data?.let { app_data ->
                val color = app_data.let {
                    ColorUtils.fromAppData(it).colors
                }
                if (color.isNullOrEmpty()){
                    ColorUtils.fromHex(
                        "#FFFFFF",
                        "1"
                    ).colors?.get(0)
                } else{
                    ColorUtils.fromAppData(app_data).colors?.get(0)
                }
            } ?: run {
                ColorUtils.fromHex("#FFFFFF", "1")
            }.colors?.get(0)


            // This follows the same pattern as the button text color, but the fallback is
            // "#000000" with "1F".
            primaryTextColor = settingsResponse?.appearance?.login_module?.login_screen_primary_text_color_object?.app_data?.let { app_data ->
                val color = app_data.let {
                    ColorUtils.fromAppData(it).colors
                }
                if (color.isNullOrEmpty()){
                    ColorUtils.fromHex(
                        "#000000",
                        "1F"
                    ).colors?.get(0)
                } else{
                    ColorUtils.fromAppData(app_data).colors!!.first()
                }
            } ?: run {
                ColorUtils.fromHex("#000000", "1F")
            }.colors?.get(0)


            // This also follows that pattern, with "#A1A1A1" and "1F" as the fallback.
            secondaryTextColor = settingsResponse?.appearance?.login_module?.login_screen_secondary_text_color_object?.app_data?.let { app_data ->
                val color = app_data.let {
                    ColorUtils.fromAppData(it).colors
                }
                if (color.isNullOrEmpty()){
                    ColorUtils.fromHex(
                        "#A1A1A1",
                        "1F"
                    ).colors?.get(0)
                } else{
                    ColorUtils.fromAppData(app_data).colors!!.first()
                }
            } ?: run {
                ColorUtils.fromHex("#A1A1A1", "1F")
            }.colors?.get(0)
        }

        val forgotPasswordView = binding.amsForgotPassword
        forgotPasswordView.p?.setContent {
            ForgotPasswordContent(forgotPasswordView, uiState)
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
        // null emission is ignored and leaves the progress bar visible.
        viewModel.forgotPasswordLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                // This hides the bar that sendResetLink showed, whichever way the request ended.
                binding.progressBar.visibility = View.GONE
                when (it) {
                    is Result.Failure -> Toast.makeText(
                        requireContext(),
                        it.errorBody?.message.toString(),
                        Toast.LENGTH_SHORT
                    ).show()
                    is Result.Success -> {
                        Toast.makeText(requireContext(), it.value.message, Toast.LENGTH_SHORT).show()
                        // Inside HomeActivity, showFragment is called with this fragment.
                        // Elsewhere, the dispatcher's back press runs the callback registered in
                        // onCreate, which leads to navigateBack.
                        if (requireActivity() is HomeActivity) {
                            (requireActivity() as HomeActivity).showFragment(this@ForgotPasswordFragment)
                        } else {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            }
        })
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ForgotPasswordBinding =
        ForgotPasswordBinding.inflate(inflater, container, false)

    /**
     * Each call builds a new LoginRepository around a freshly created API service.
     */
    override fun createRepository(): BaseRepository =
        LoginRepository(ApiClient.createApiService())

    override fun getViewModelClass(): Class<LoginViewModel> = LoginViewModel::class.java

    /**
     * This makes the same HomeActivity check as the success path. In any other activity, the
     * activity's fragment manager handles the back step.
     */
    override fun navigateBack() {
        if(requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).showFragment(this@ForgotPasswordFragment)
        }else{
            requireActivity().supportFragmentManager.O()
        }
    }

    override fun sendResetLink(email: String) {
        // The keyboard is hidden using the root view's window token. This step is skipped if the
        // view or activity is already gone.
        view?.let { rootView ->
            activity?.let { context ->
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(rootView.windowToken, 0)
            }
        }
        binding.progressBar.visibility = View.VISIBLE
        // The result comes back asynchronously through forgotPasswordLiveData, which the observer
        // in onViewCreated handles.
        viewModel.sendResetLink(email, AppConstants.apiKey)
    }
}
