package app.onboarding

import android.content.Context
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import ads.AdLoader
import app.DrateTor.android.R
import app.DrateTor.android.network.response.settingsResponse.AppMonetizationData
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.viewmodel.SplashViewModel
import com.google.gson.Gson

/**
 * The first screen: master token, latest timestamp and settings (saved for the rest of the app), the
 * in-app update check, then LaunchFragment. The observers of this flow call it HomeFragment.
 */
class SplashFragment : Fragment() {
    val viewModel: SplashViewModel by viewModels {
        viewModelFactory { initializer { SplashViewModel(SplashRepository(ApiClient.createApiService(), null, null)) } }
    }
    private val appUpdateManager by lazy { mc.AppUpdateManagerFactory.create(requireContext()) }
    @JvmField
    val settingsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { checkAdsAndNavigate() }

    fun getSplashViewModel(): SplashViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.masterTokenLiveData.observe(this, MasterTokenObserver(this))
        viewModel.initLiveData.observe(this, InitResponseObserver(this))
        viewModel.settingsLiveData.observe(this) { onSettings(it) }
        val token = prefs().getString("masterToken", "0").toString()
        if (token == "0") {
            viewModel.fetchToken()
        } else {
            AppConstants.masterToken = token
            viewModel.getInitApi(token)
        }
    }

    override fun onResume() {
        super.onResume()
        appUpdateManager.appUpdateInfo.addOnSuccessListener(CallbackAdapter(appUpdateManager, this))
    }

    private fun prefs() = requireContext().getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    private fun onSettings(result: Result<SettingsResponse>) {
        if (result is Result.Success) {
            val gson = Gson()
            prefs().edit {
                putString("settingsData", gson.toJson(result.value))
                putString("app_monetization_data", gson.toJson(result.value.appMonetizationData))
            }
            SettingsCache.getInstance().settings = result.value
            SettingsCache.getInstance().masterToken = AppConstants.masterToken
            checkAppUpdate()
        } else if (result is Result.Failure && result.errorCode == 419) {
            viewModel.fetchToken()
        } else {
            openFragmentFromSplash(this)
        }
    }

    fun checkAppUpdate() {
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener(UpdateCheckListener(appUpdateManager, this))
            .addOnFailureListener(StartupCrashChecker(this))
    }

    /** The app-open ads the saved settings hold, one after another, then home. */
    fun checkAdsAndNavigate() {
        if (!isAdded) return
        val settings = SettingsCache.getInstance().settings
        val appOpenAds = SettingsCache.getAdsData(requireContext())
            ?.filter { it.adStatus == "active" && it.type == "app_open" }.orEmpty()
        if (settings == null || appOpenAds.isEmpty()) {
            navigateToMain()
        } else {
            showAppOpenAd(0, appOpenAds, settings)
        }
    }

    /** Loads the app-open ad at `index`; ShowAdAction shows it and goes on to the next step. */
    fun showAppOpenAd(index: Int, items: List<AppMonetizationData>, settings: SettingsResponse) {
        if (!isAdded) return
        val adLoader = AdLoader()
        adLoader.loadAppOpenAd(requireContext(), items[index].androidAdUnitId ?: "",
            ShowAdAction(adLoader, index, settings, this, items))
    }

    fun navigateToMain() {
        if (isAdded) {
            parentFragmentManager.commit { replace(R.id.container, LaunchFragment()) }
        }
    }

    companion object {
        @JvmField
        var startIndex = 0

        /** A failed start: with saved settings the app goes on with them, else the no-internet screen. */
        fun openFragmentFromSplash(host: SplashFragment) {
            if (!host.isAdded) return
            val saved = host.prefs().getString("settingsData", "0")
            host.parentFragmentManager.commit {
                if (saved != "0") {
                    replace(R.id.container, LaunchFragment())
                } else {
                    replace(R.id.container, NoInternetFragment().apply {
                        arguments = Bundle().apply { putBoolean("fromSplash", true) }
                    })
                }
            }
        }
    }
}
