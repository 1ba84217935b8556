/*
 * Tracks a shown interstitial for AdLoader. Dismissal and a failure to show both clear
 * interstitialAd before invoking the callback, so the caller goes on the same way in either case.
 * Impressions, clicks and the showing event are only logged and never invoke the callback.
 */
package ads2

import app.util2.Logger
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialContentCallback(val adManager: AdLoader, val callback: () -> Unit) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Logger.logError("AdMob", "Ad dismissed fullscreen content.")
        adManager.interstitialAd = null
        callback.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Logger.logError("AdMob", "Ad failed to show fullscreen content.")
        adManager.interstitialAd = null
        callback.invoke()
    }

    override fun onAdImpression() {
        Logger.logError("AdMob", "Ad recorded an impression.")
    }

    override fun onAdShowedFullScreenContent() {
        Logger.logError("AdMob", "Ad showed fullscreen content.")
    }

    override fun onAdClicked() {
        Logger.logError("AdMob", "Ad was clicked.")
    }
}
