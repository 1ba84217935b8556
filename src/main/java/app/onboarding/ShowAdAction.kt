package app.onboarding

import ads2.AdLoader
import ads2.AppOpenShowCallback
import app.DrateTor.android.network.response.settingsResponse.AppMonetizationData
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse

/**
 * Runs when the splash's app-open ad at `index` has loaded or failed: a loaded ad is shown and the
 * next step follows its close; without one the next step follows at once.
 */
class ShowAdAction(val adLoader: AdLoader, val index: Int, val settings: SettingsResponse, val owner: HomeFragment,
                   val items: List<AppMonetizationData>) : () -> Unit {
    override fun invoke() {
        val nextStep = MonetizationStepAction(index, settings, owner, items)
        val ad = adLoader.appOpenAd
        if (ad != null && adLoader.isAppOpenAdAvailable() && owner.isAdded) {
            ad.fullScreenContentCallback = AppOpenShowCallback(adLoader, nextStep)
            adLoader.isShowingAd = true
            ad.show(owner.requireActivity())
        } else {
            nextStep.invoke()
        }
    }
}
