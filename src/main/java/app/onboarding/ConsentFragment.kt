/*
 * Shows a consent form built from cached settings and sends the user onward once consent is given.
 * On view creation it loads settings from SettingsCache and keeps them in settingsResponse. It
 * then picks the custom or the default form from the consent_form_feature data, and each builder
 * reloads the settings to fill a ConsentFormData for the consent view. The view calls back through
 * ConsentListener. Accepting stores a consent flag and opens login or HomeActivity, while exiting
 * or pressing back closes the task's activities. If settingsResponse is null when consent is
 * given, every login check falls through to HomeActivity.
 */
package app.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.edit
import app.DrateTor.android.MainActivity
import app.DrateTor.android.R
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse
import app.DrateTor.android.ui.activities.HomeActivity
import app.consent.ConsentFormData
import app.consent.ConsentListener
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.SettingsCache
import app.viewmodel.SplashViewModel
import app.viewmodel2.BaseFragment
import app.views.binding.ConsentBinding
import com.appmysite.baselibrary.consentview.AMSConsentComposeView

class ConsentFragment : BaseFragment<SplashViewModel, ConsentBinding, SplashRepository>(),
    ConsentListener {
    /**
     * Inflates fragment_consent without attaching it to container and wraps it in ConsentBinding.
     * A missing consentView throws with the resource name, and a root that is not a FrameLayout
     * fails the cast.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ConsentBinding {
        val view = inflater.inflate(R.layout.fragment_consent, container, false)
        val consentView = view.findViewById<AMSConsentComposeView?>(R.id.consentView)
            ?: throw NullPointerException(
                "Missing required view with ID: " +
                    view.resources.getResourceName(R.id.consentView)
            )
        return ConsentBinding(view as FrameLayout, consentView)
    }

    /**
     * The repository gets the created API service and null for its other two arguments.
     */
    override fun createRepository() = SplashRepository(ApiClient.createApiService(), null, null)

    override fun getViewModelClass() = SplashViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val callback =
            object : OnBackPressedCallback(true /* enabled by default */) {
                override fun handleOnBackPressed() {
                    // Handle back press
                    try {
                        requireActivity().finishAffinity()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        activity?.onBackPressedDispatcher.let {
            it?.addCallback(
                this,
                callback,
            )
        }

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity).getImagesGroup().visibility = View.GONE
        binding.consentView.setConsentListener(this)
        try {
            // Creates the shared cache on first use, then loads settings from it; the result is
            // kept in settingsResponse for proceedAfterConsent.
            if (SettingsCache.instance == null) {
                SettingsCache.instance = SettingsCache()
            }
            val response: SettingsResponse? = (SettingsCache.instance ?: SettingsCache()).loadSettings(requireContext())
            settingsResponse = response

            // If any link from billing to consent_form_feature is null, neither form is shown and
            // the consent view stays empty.
            if (response != null && response.billing != null && response.billing!!.subscription_add_ons != null && response.billing!!.subscription_add_ons!!.consent_form_feature != null) {
                var consent_form_feature = response.billing!!.subscription_add_ons!!.consent_form_feature!!

                binding.consentView.setConsentListener(this)
                // The custom form needs data, a non-zero form_bool and a headingText. For example,
                // form_bool 0 or a null heading gives the default form, which reads form_title and
                // form_description instead.
                if (consent_form_feature.data != null && consent_form_feature.data!!.form_bool != 0 && consent_form_feature.data!!.headingText != null) {
                    showCustomConsent()
                    return
                } else {
                    showDefaultConsent()
                    return
                }
            }
        } catch (e: Exception) {
            // Any failure here leaves the screen without a form.
            e.printStackTrace()
            return
        }
    }

    /**
     * Set in onViewCreated and read by proceedAfterConsent to decide on login; it stays null if
     * loading threw before the assignment.
     */
    var settingsResponse: SettingsResponse? = null

    /**
     * Reloads settings rather than reusing settingsResponse, and sets every style field itself.
     * Fallbacks are the center layout, Accept and Close labels, black text and button colours,
     * white button text and alpha 1.
     */
    fun showCustomConsent() {
        val formData: ConsentFormData = ConsentFormData()

        if (SettingsCache.instance == null) {
            SettingsCache.instance = SettingsCache()
        }
        val settingsResponse = (SettingsCache.instance ?: SettingsCache()).loadSettings(requireContext())
        val consentFeature = settingsResponse?.billing?.subscription_add_ons?.consent_form_feature

        if (settingsResponse != null && consentFeature != null) {
            val data = consentFeature.data
            val bgUrl = data?.bgImage.orEmpty()
            if (bgUrl.isNotEmpty()) {
                // Example: aws_url A, user_id U, app_id P, background directory D and image
                // img.png give A/U/P/Dimg.png, with nothing inserted between the directory and the
                // image name.
                formData.backgroundUrl = settingsResponse.aws_url + "/" +
                        settingsResponse.user_id + "/" +
                        settingsResponse.app_id + "/" +
                        settingsResponse.aws_directory?.consent_screen?.background + bgUrl
            }
            val disclaimerText = data?.disclaimerText.orEmpty()
            val headingText = data?.headingText.orEmpty()
            formData.apply {
                this.layout = data?.layout ?: "center"
                this.title = headingText
                this.description = disclaimerText
                this.acceptText = data?.acceptButtonText ?: "Accept" // Accept
                this.closeText = data?.closeButtonText ?: "Close"  // close
                // Each colour takes the first entry of its colors list. When called from
                // onViewCreated, an empty list makes get(0) throw, which the try there catches,
                // leaving no form.
                this.primaryTextColor = data?.primaryTextColourObject?.app_data?.colors?.get(0)?.hex ?: "#000000"
                this.primaryTextAlpha = (data?.primaryTextColourObject?.app_data?.colors?.get(0)?.alpha ?: 1.0f).toFloat()
                this.secondaryTextColor = data?.secondaryTextColourObject?.app_data?.colors?.get(0)?.hex ?: "#000000"
                this.secondaryTextAlpha = (data?.secondaryTextColourObject?.app_data?.colors?.get(0)?.alpha ?: 1.0f).toFloat()
                this.buttonColor = data?.buttonBgColourObject?.app_data?.colors?.get(0)?.hex ?: "#000000"
                this.buttonAlpha = (data?.buttonBgColourObject?.app_data?.colors?.get(0)?.alpha ?: 1.0f).toFloat()
                this.buttonTextColor = data?.buttonTextColourObject?.app_data?.colors?.get(0)?.hex ?: "#ffffff"
                this.buttonTextAlpha = (data?.buttonTextColourObject?.app_data?.colors?.get(0)?.alpha ?: 1.0f).toFloat()
            }

            binding.consentView.showConsentForm(formData)
        }
    }

    /**
     * Loads settings and builds the background URL as the custom form does. Only the title,
     * description and button colour come from the settings; layout, labels and text colours are
     * fixed. Button text colour, button text alpha and button alpha keep whatever ConsentFormData
     * sets them to.
     */
    fun showDefaultConsent() {

        val formData: ConsentFormData = ConsentFormData()

        if (SettingsCache.instance == null) {
            SettingsCache.instance = SettingsCache()
        }
        val settingsResponse = (SettingsCache.instance ?: SettingsCache()).loadSettings(requireContext())
        val consentFeature = settingsResponse?.billing?.subscription_add_ons?.consent_form_feature

        if (settingsResponse != null && consentFeature != null) {
            val data = consentFeature.data
            val bgUrl = data?.bgImage.orEmpty()
            if (bgUrl.isNotEmpty()) {
                formData.backgroundUrl = settingsResponse.aws_url + "/" +
                        settingsResponse.user_id + "/" +
                        settingsResponse.app_id + "/" +
                        settingsResponse.aws_directory?.consent_screen?.background + bgUrl
            }
            val disclaimerText = data?.form_description.orEmpty()
            val headingText = data?.form_title.orEmpty()
            // Falls back to black if the button colour is absent, as the custom form does.
            val buttonHex = data?.buttonBgColourObject?.app_data?.colors?.get(0)?.hex ?: "#000000"
            formData.apply {
                this.buttonColor = buttonHex // buttonBgColourObject hex
                this.layout = "center"
                this.title = headingText // Heading Text
                this.description = disclaimerText // DisclaimerText
                this.acceptText = "Accept" // acceptButtonText
                this.closeText = "Close"  // closeButtonText
                this.primaryTextColor = "#000000" // primaryTextColourObject hex
                this.primaryTextAlpha = 1f // primaryTextColourObject alpha
                this.secondaryTextColor = "#000000" // secondaryTextColourObject hex
                this.secondaryTextAlpha = 1f // secondaryTextColourObject alpha
            }

            binding.consentView.showConsentForm(formData)
        }
    }

    /**
     * Records consent as consentData "1" before routing, so the flag is written even when
     * navigation then does nothing.
     */
    override fun proceedAfterConsent() {
        requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).edit {
            putString("consentData", "1")
        }
        // Login is skipped entirely when disable_login_signup_module is 1; a null setting counts
        // as not disabled.
        if (settingsResponse?.general1?.login_settings?.disable_login_signup_module !=
            1
        ) {
            val isLoggedIn = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE).getBoolean(
                "isLoggedIn",
                false,
            )
            // A logged-in user goes straight to HomeActivity.
            if (!isLoggedIn) {
                // login comes first, or guest browsing is not allowed
                var isLoginRequired = false
                if (settingsResponse?.general1?.login_settings?.is_login_first_screen == 1) {
                    isLoginRequired = true
                }
                if (!isLoginRequired &&
                    settingsResponse?.general1?.login_settings?.guest_browsing_allowed_bool == 0
                ) {
                    isLoginRequired = true
                }

                // Login replaces this fragment in R.id.container and goes on the back stack. If
                // the fragment is no longer added, nothing is shown, but the method still returns
                // without starting HomeActivity.
                if (isLoginRequired) {
                    if (isAdded) {
                        val transaction = requireActivity().supportFragmentManager.beginTransaction()
                        transaction.replace(R.id.container, LoginFragment())
                        transaction.addToBackStack(null)
                        transaction.commit()
                    }
                    return
                }
            }
        }
        val intent = Intent(requireActivity(), HomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK starts HomeActivity as the only activity of a new task, so back
        // from home cannot reach onboarding.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        requireActivity().startActivity(intent)
        requireActivity().finish()
    }

    /**
     * ConsentListener callback; like back press, it finishes every activity in this task.
     */
    override fun exitApp() {
        requireActivity().finishAffinity()
    }
}
