/*
 * Launch screen that reads the cached settings JSON from preferences, applies it, and routes to
 * the first real screen. That screen is the multisite chooser, the consent form, the login screen
 * or HomeActivity. onViewCreated decides on the multisite chooser from the multisite add-on status
 * and a stored multiSite preference. Every other path goes through routeNextScreen, which checks
 * consent, then login, and otherwise starts HomeActivity after a one-second delay. Back press
 * finishes the task's activities instead of popping. Exceptions are caught and printed, which
 * leaves this screen showing.
 */
package app.onboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.BackStackRecord
import androidx.viewbinding.ViewBinding
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.HomeActivity
import app.DrateTor.android.network.response.settingsResponse.MultisiteConnectedStores
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse
import app.ads.AppLog
import app.ads.ColorUtils
import app.data.SplashRepository
import app.databinding.LaunchScreenBinding
import app.network2.ApiClient
import app.viewmodel.SplashViewModel
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository
import checks.ContextUtils
import com.google.gson.Gson

class LaunchFragment : BaseFragment<SplashViewModel, ViewBinding, BaseRepository>() {

    companion object {
        const val initialValue = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflates without attaching to the container; the fragment manager attaches the returned
        // root view itself.
        return LaunchScreenBinding.bind(inflater.inflate(R.layout.fragment_launch_screen, container, false))
    }

    override fun createRepository(): BaseRepository {
        val apiService = ApiClient.createApiService()
        return SplashRepository(apiService, null, null)
    }

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        // finishAffinity closes this activity and the activities below it with the
                        // same affinity, so back leaves the app flow instead of returning to an
                        // earlier screen.
                        requireActivity().finishAffinity()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // Any exception while reading, parsing, applying or routing is printed by the catch
            // below, and this screen stays as it is.
            var settingsData = ContextUtils.readPreference(requireContext(), "settingsData")
            val settingData = Gson().fromJson(settingsData, SettingsResponse::class.java)
            ColorUtils.applySettings(settingData, requireContext())
            val consentData = ContextUtils.readPreference(requireContext(), "consentData")

            // The multisite chooser is considered only when the add-on status is 1 and
            // AppLog.skipMultiSite is false; every other case goes straight to routeNextScreen.
            if (settingData.billing != null && settingData.billing.subscription_add_ons != null && settingData.billing.subscription_add_ons?.multisite_support_feature != null &&
                settingData.billing.subscription_add_ons?.multisite_support_feature?.status != null &&
                !AppLog.skipMultiSite &&
                settingData.billing.subscription_add_ons?.multisite_support_feature?.status == 1
            ) {
                var multiSiteArray: List<MultisiteConnectedStores>? = null
                var isParentHomeLaunch = false
                multiSiteArray = settingData.billing.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores
                // Only a stored value of exactly "0" selects the branch where showOnFirstLaunch
                // also counts. Any other value, including a missing preference, keeps "1".
                var fMLStatusSelected = "1"
                if (ContextUtils.readPreference(requireContext(), "multiSite") == "0")
                    fMLStatusSelected = "0"

                if (fMLStatusSelected == "0") {

                    if (multiSiteArray != null && multiSiteArray.isNotEmpty()) {
                        val multiSiteList = multiSiteArray.toMutableList()

                        // With a single store the chooser is skipped even if that store is the
                        // parent. For example, [parent with showOnFirstLaunch=1, child] shows the
                        // chooser, while a lone parent goes to routeNextScreen.
                        if (multiSiteList.size > 1) {

                            // Scans every store. Any parent with showOnFirstLaunch or
                            // showOnEveryLaunch equal to 1 sets the flag, and later entries never
                            // clear it.
                            for (i in 0 until multiSiteList.size) {
                                if (multiSiteList[i].is_parent != null && multiSiteList[i].is_parent!! == 1) {
                                    if (multiSiteList[i].showOnFirstLaunch != null && multiSiteList[i].showOnFirstLaunch!! == 1 || multiSiteList[i].showOnEveryLaunch != null && multiSiteList[i].showOnEveryLaunch!! == 1) {
                                        isParentHomeLaunch = true
                                    }
                                }
                            }
                        }
                        if (isParentHomeLaunch) {
                            showHomeScreen()
                        } else {
                            routeNextScreen(settingData, consentData)
                        }
                    } else {
                        routeNextScreen(settingData, consentData)
                    }
                } else {
                    // Here an empty list is also accepted: its size is 0, the loop is skipped, and
                    // routing falls through to routeNextScreen.
                    if (multiSiteArray != null) {
                        val multiSiteList = multiSiteArray.toMutableList()

                        if (multiSiteList.size > 1) {

                            for (i in 0 until multiSiteList.size) {
                                if (multiSiteList[i].is_parent != null && multiSiteList[i].is_parent!! == 1) {
                                    // In this branch only showOnEveryLaunch counts; a parent with
                                    // just showOnFirstLaunch=1 does not bring up the chooser.
                                    if (multiSiteList[i].showOnEveryLaunch != null && multiSiteList[i].showOnEveryLaunch!! == 1) {
                                        isParentHomeLaunch = true
                                    }
                                }
                            }
                        }

                        if (isParentHomeLaunch) {
                            showHomeScreen()
                        } else {
                            routeNextScreen(settingData, consentData)
                        }
                    } else {
                        routeNextScreen(settingData, consentData)
                    }
                }
            } else {
                routeNextScreen(settingData, consentData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a transaction on the activity's fragment manager with a MultiSiteFragment whose
     * fromStart argument is true, targeting R.id.container. The isAdded check keeps
     * requireActivity from throwing after detachment.
     */
    fun showHomeScreen() {
        try {
            if (isAdded) {
                val transaction = BackStackRecord(requireActivity().supportFragmentManager)
                transaction.e(MultiSiteFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("fromStart", true)
                    }
                }, R.id.container)
                transaction.c()
                transaction.g()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the next destination in a fixed order: consent, then login, then HomeActivity. The
     * first two return early once chosen, so at most one destination is opened per call.
     */
    fun routeNextScreen(settingData: SettingsResponse, consentData: String) {
        try {
            if (settingData?.billing?.subscription_add_ons?.consent_form_feature?.status == 1) {
                if (settingData.billing.subscription_add_ons?.consent_form_feature?.data?.form_bool == 1) {
                    // Only a consentData of exactly "0" opens the consent form; any other value
                    // moves on to the login check.
                    if (consentData == "0") {
                        if (isAdded) {
                            val transaction =
                                BackStackRecord(requireActivity().supportFragmentManager)
                            transaction.e(ConsentFragment(), R.id.container)
                            transaction.g()
                        }
                        return
                    }
                }
            }

            // Login is considered only if the module is not disabled (null counts as enabled) and
            // the isLoggedIn flag in CMS_SHARED_PREFERENCES is false or absent.
            if (settingData.general1?.login_settings?.disable_login_signup_module != 1 &&
                requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)
                    .getBoolean("isLoggedIn", false).not()
            ) {
                // Login is forced when it is set as the first screen or guest browsing is off. For
                // example, is_login_first_screen=0 with guest_browsing_allowed_bool=1 falls
                // through to HomeActivity.
                if (settingData.general1?.login_settings?.is_login_first_screen == 1 ||
                    settingData.general1?.login_settings?.guest_browsing_allowed_bool == 0
                ) {
                    if (isAdded) {
                        val transaction =
                            BackStackRecord(requireActivity().supportFragmentManager)
                        transaction.e(LoginFragment(), R.id.container)
                        transaction.c()
                        transaction.g()
                    }
                    return
                }
            }

            activity?.let {
                if (isAdded) {
                    // Starts HomeActivity after 1000 ms. isAdded is checked again inside because
                    // the fragment can be detached during the wait.
                    Handler().postDelayed({
                        if (isAdded) {
                            val intent = Intent(requireActivity(), HomeActivity::class.java)
                            // CLEAR_TASK together with NEW_TASK removes this activity and the rest
                            // of the task, so back from home does not return here.
                            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                            requireActivity().startActivity(intent)
                        }
                    }, 1000)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
