/*
 * Releases an app-open ad once it has been shown. When the ad is dismissed or fails to show, it
 * clears the AdLoader's appOpenAd and isShowingAd, so isAppOpenAdAvailable turns false, and then
 * runs the callback; the showing event is only logged.
 */
package ads2

import app.onboarding.MonetizationStepAction
import app.util2.Logger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class AppOpenShowCallback(val adManager: AdLoader, val callback: MonetizationStepAction) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Logger.logError("App Open Ad Show", "Ad dismissed fullscreen content.")
        adManager.appOpenAd = null
        adManager.isShowingAd = false
        callback.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Logger.logError("App Open Ad Show", adError.message)
        adManager.appOpenAd = null
        adManager.isShowingAd = false
        callback.invoke()
    }

    override fun onAdShowedFullScreenContent() {
        Logger.logError("App Open Ad Show", "Ad showed fullscreen content.")
    }
}
