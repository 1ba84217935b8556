/*
 * Builds the settings screen by filling one SettingsViewState from the cached SettingsResponse,
 * the fragment arguments and shared preferences, then handing it to the binding's settingsView.
 * onViewCreated does the full derivation: title bar button, title, chat row, language row,
 * multisite row, offline mode toggle and terms row, in that order. onResume later refreshes only
 * the notification flag on that same state object and assigns it again. The fragment sets itself
 * as the state's listener, so row taps come back to the open* methods, which push new fragments
 * through addFragment, some with argument Bundles.
 */
package app.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import app.DrateTor.android.R
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse
import app.DrateTor.android.ui.activities.HomeActivity
import app.ads.AppLog
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.SettingsCache
import app.theme.StatusViewModel
import app.ui.listeners.SettingsListener
import app.ui.listeners.SettingsViewState
import app.viewmodel.SplashViewModel
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import databinding.FragmentSettingsBinding
import logging.Logger
import androidx.viewbinding.ViewBinding

class SettingsFragment : BaseFragment<SplashViewModel, ViewBinding, BaseRepository>(), SettingsListener {
    /**
     * Loaded once in onViewCreated and stays null if the cache has nothing; every read below uses
     * safe calls, except openTermsConditions.
     */
    private var settingsResponse: SettingsResponse? = null
    /**
     * One instance, mutated in place and reassigned to the binding by both onViewCreated and
     * onResume.
     */
    private val viewState = SettingsViewState()
    /**
     * Set only when billing supplies non-empty chat link text; the local postTitle in
     * onViewCreated shadows it and never writes here.
     */
    private var postTitle: String = ""

    override fun openTermsConditions() {
        val webViewFragment = WebViewFragment()

        val bundle = Bundle()
        // The !! throws a NullPointerException when there is no cached response or no terms URL,
        // the same cases in which isTermsOfServiceEnabled is set false.
        bundle.putString("url", settingsResponse?.general1?.website_terms_conditions_page_url!!)
        webViewFragment.arguments = bundle
        addFragment(webViewFragment)
    }

    override fun openLanguageScreen() {
        val languageFragment = LanguageFragment()
        addFragment(languageFragment)
    }

    override fun openPostScreen() {
        val chatWebViewFragment = ChatWebViewFragment()
        val bundle = Bundle()
        bundle.putBoolean("fromBottom", false)
        // Without chat link text the key is left out entirely, rather than passed as an empty
        // string.
        if(postTitle.isNotEmpty()){
            bundle.putString("postTitle", postTitle)
        }
        chatWebViewFragment.arguments = bundle
        addFragment(chatWebViewFragment)
    }

    override fun openAppearanceScreen() {
        val appearanceFragment = AppearanceFragment()
        addFragment(appearanceFragment)
    }

    /**
     * errorState becomes true whenever AppLog.isConnected reports a connection; otherwise it takes
     * isNetworkAvailable's result, which is read after setNetworkStatus has stored isOnline.
     */
    override fun updateNetworkStatus(isOnline: Boolean) {
        setNetworkStatus(requireContext(), isOnline)
        val activity = requireActivity() as HomeActivity
        val savedStatus = isNetworkAvailable(requireContext())
        Logger.logMessage(
            "Base Library",
            "-------------set network status called----------------"
        )
        val isNetworkAvailable = AppLog.isConnected(activity)
        (activity.viewModel.value as StatusViewModel).errorState.value =
            if (isNetworkAvailable) true else savedStatus
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Every later cast of binding to FragmentSettingsBinding depends on this inflate.
        return FragmentSettingsBinding.inflate(inflater, container, false)
    }

    override fun onTitleBarAction(titleBarButton: AMSTitleBar.LeftButton) {
        handleLeftButtonClick(titleBarButton, this)
    }

    override fun onSettingsHidden() {
    }

    override fun createRepository(): BaseRepository {
        val apiService = ApiClient.createApiService()
        // The repository gets only the API service; its other two arguments are null.
        return SplashRepository(apiService, null, null)
    }

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun onSettingsShown() {
    }

    override fun onResume() {
        super.onResume()

        val context : android.content.Context = requireContext()
        // isNetworkConnected is fed from whether the app's notifications are enabled, not from
        // connectivity, matching what onViewCreated assigns.
        val isOnline = NotificationManagerCompat.from(context).areNotificationsEnabled()
        viewState.isNetworkConnected = isOnline
        (binding as FragmentSettingsBinding).settingsView.value = viewState
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cache = SettingsCache.getInstance()
        // May yield null; then chat, language, multisite and terms rows all resolve to disabled.
        settingsResponse = cache.loadSettings(requireContext())

        // Screen title defaults to the settings string and is replaced only by a non-null
        // "postTitle" argument.
        var postTitle = getString(R.string.settings)

        // Outcome: no "fromBottom" key gives BACK; fromBottom true gives MENU with a side menu,
        // else NONE; fromBottom false keeps the initial BACK.
        var b2StartTap : AMSTitleBar.LeftButton? = AMSTitleBar.LeftButton.BACK

        try {
            //ARGS ADD FOR SHOW BAR OR NOT
            val args = arguments
            if (args != null && args.containsKey("fromBottom")) {
                val fromBottom = args.getBoolean("fromBottom")
                if (fromBottom) {
                    val activity = requireActivity() as HomeActivity
                    val hasSide = activity.hasSideMenu()
                    // Compared with true so that a null result also falls to NONE.
                    if (hasSide == true) b2StartTap =
                        AMSTitleBar.LeftButton.MENU
                    else b2StartTap =
                        AMSTitleBar.LeftButton.NONE
                }
            } else {
                b2StartTap = AMSTitleBar.LeftButton.BACK
            }

            //ARGS ADD FOR GET POST TITLE
            try {
                if (args != null && args.containsKey("postTitle")) {
                    val shareUrl = args.getString("postTitle")
                    if (shareUrl != null) {
                        postTitle = shareUrl
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            // Reached if, for example, the HomeActivity cast throws; the button falls back to BACK
            // and the title stays the default.
            b2StartTap = AMSTitleBar.LeftButton.BACK
        }

        // Chat row is enabled only when status is 1, showChatLinkInSettings is 1 and at least one
        // data entry has module_status 1; for example, entries with statuses 0 and 1 enable it,
        // and all zeros disable it.
        var enableVoiceChat = false
        var chatWithUs = getString(R.string.chat_with_us)
        // A failure here does not skip the language settings below
        try {
            if (settingsResponse?.billing == null) {
                enableVoiceChat = false
            } else {
                val dataBilling = settingsResponse?.billing
                if (dataBilling?.subscription_add_ons == null || dataBilling.subscription_add_ons.customer_support_modules == null) {
                    enableVoiceChat = false
                } else {
                    val customerSupportModules =
                        dataBilling.subscription_add_ons.customer_support_modules
                    if (customerSupportModules?.status == 1
                        && customerSupportModules.chatSetting?.showChatLinkInSettings == 1
                    ) {
                        if (customerSupportModules != null && customerSupportModules.data != null &&
                            customerSupportModules.data!!.isNotEmpty()
                        ) {
                            enableVoiceChat = customerSupportModules.data.any { it.module_status == 1 }
                        } else {
                            enableVoiceChat = false
                        }
                        // Non-empty link text replaces both the row label and the title later sent
                        // to ChatWebViewFragment, but not this screen's title.
                        val chatLinkText = customerSupportModules.chatSetting?.chatLinkTextInSettings ?: ""
                        if (chatLinkText.isNotEmpty()) {
                            this.postTitle = chatLinkText
                            chatWithUs = chatLinkText
                        }
                    } else {
                        enableVoiceChat = false
                    }
                }
            }
        } catch (e: Exception) {
            enableVoiceChat = false
            e.printStackTrace()
        }

        var enableMultiLanguage = false
        var selectedLanguage = ""

        run {
            try {
                val billingData = settingsResponse?.billing

                // True only when language_support_feature exists with status 1; any missing level
                // makes it false.
                val languageFeatureEnabled = !(billingData?.subscription_add_ons == null ||
                        billingData.subscription_add_ons?.language_support_feature == null ||
                        billingData.subscription_add_ons?.language_support_feature?.status != 1
                        )
                if (languageFeatureEnabled) {
                    // Requires enable_language_selection to be 1 as well, yet selectedLanguage is
                    // still resolved when it is not.
                    enableMultiLanguage = settingsResponse?.general1?.enable_language_selection == 1
                    val curLangName =
                        getStringPref(requireContext(), "languageName")
                    var defLangName =
                        getStringPref(requireContext(), "defLanguageName")
                    val curlangTitle =
                        getStringPref(requireContext(), "languageTitle")
                    var defLangTitle =
                        getStringPref(requireContext(), "defLanguageTitle")
                    // The string "0" is treated as a missing preference. The precedence is current
                    // title, current name, default title, default name, and finally
                    // AppConstants.defaultLanguageTitle.
                    if (curLangName == "0") {
                        if (defLangName == "0") {
                            // An empty result means no default name was produced. For example,
                            // with current name "0", default name "0", an empty result here and
                            // default title "0", the row shows AppConstants.defaultLanguageTitle.
                            defLangName = saveDefaultLanguage()
                            if (defLangName == "") {
                                if (defLangTitle != "0") selectedLanguage =
                                    defLangTitle else selectedLanguage = AppConstants.defaultLanguageTitle
                            } else {
                                // Re-read because the value read above predates the
                                // saveDefaultLanguage call.
                                defLangTitle = getStringPref(
                                    requireContext(),
                                    "defLanguageTitle"
                                )
                                if (defLangTitle != "0") selectedLanguage =
                                    defLangTitle else selectedLanguage = defLangName
                            }
                        } else {
                            if (defLangTitle != "0") selectedLanguage =
                                defLangTitle else selectedLanguage = defLangName
                        }
                    } else {
                        if (curlangTitle != "0") selectedLanguage =
                            curlangTitle else selectedLanguage = curLangName
                    }
                }
            } catch (e: Exception) {
                // Clears only the label; enableMultiLanguage keeps whatever value was assigned
                // before the exception.
                selectedLanguage = ""
                e.printStackTrace()
            }
        }

        var multiSite = false

        if (settingsResponse?.billing != null) {
            // Needs multisite_support_feature with status 1 and more than one connected store; a
            // single connected store still yields false.
            multiSite = !(settingsResponse?.billing?.subscription_add_ons == null ||
                    settingsResponse?.billing?.subscription_add_ons?.multisite_support_feature == null ||
                    settingsResponse?.billing?.subscription_add_ons?.multisite_support_feature?.status !=1)
            if(multiSite){
                val connectedSites = settingsResponse?.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores

                multiSite = if(connectedSites != null && connectedSites.isNotEmpty()){
                    connectedSites.size > 1
                }else{
                    false
                }
            }else{
                multiSite = false
            }
        } else {
            multiSite = false
        }

        viewState.apply {
            listener = this@SettingsFragment
            startTitleBarButton = b2StartTap
            title = postTitle
            appVersion = "Version 1.1.17"
            // The offline mode toggle row appears only when enable_offline_mode is 1.
            showPushNotifications = settingsResponse?.general1?.enable_offline_mode == 1
            // True when the stored value is "true" or the key is absent (default "0"); any other
            // stored value, such as "false", turns it off.
            enablePushNotifications = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES",
                android.content.Context.MODE_PRIVATE).getString("offline_mode_enabled_in_app_settings", "0").toString() == "true" || requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES",
                android.content.Context.MODE_PRIVATE).getString("offline_mode_enabled_in_app_settings", "0").toString() == "0"
            isDarkMode = false
            // Same notification-enabled source that onResume refreshes.
            isNetworkConnected = NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
            this.enableVoiceChat = enableVoiceChat
            chatWithUsText = chatWithUs
            // Enabled only for a non-null, non-empty URL, which keeps openTermsConditions' !! from
            // seeing null.
            isTermsOfServiceEnabled = !(settingsResponse?.general1?.website_terms_conditions_page_url == null ||
                    settingsResponse?.general1?.website_terms_conditions_page_url?.length == 0)
            showLanguageSettings = enableMultiLanguage
            currentLanguageTitle = selectedLanguage

            showSiteFeature = multiSite
            // Site row text is fixed here, and enableSites is always false from this screen.
            siteTitle = getString(R.string.site)
            siteSubtitle = ""
            enableSites = false
            multiSubtitle1 = ""

            showPushNotificationSettings = true
            pushNotificationsTitle = getString(R.string.push_notifications)
            pushNotificationsSubtitle = getString(R.string.offline_mode)
            getString(R.string.notifications)

            locationPermissionStatus = ""

            locationServiceTitle = getString(R.string.language)
            termsAndConditionsTitle = getString(R.string.terms_condition)
        }

        (binding as FragmentSettingsBinding).settingsView.value = viewState

    }

    override fun openMultiSiteScreen() {
        val multiSiteFragment = MultiSiteFragment()
        val bundle = Bundle()
        // Both flags are false, marking the multisite screen as opened from settings.
        bundle.putBoolean("fromBottom", false)
        bundle.putBoolean("fromStart", false)
        multiSiteFragment.arguments = bundle
        addFragment(multiSiteFragment)
    }
}
