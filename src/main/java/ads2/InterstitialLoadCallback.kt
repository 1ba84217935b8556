/*
 * Receives the result of AdLoader.loadInterstitialAd. A loaded ad is stored on the AdLoader, shown
 * at once on the given activity and given an InterstitialContentCallback that later runs the
 * callback. A failed load clears the stored ad and runs the callback immediately.
 */
package ads2

import android.app.Activity
import app.util2.Logger
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallback(val adManager: AdLoader, val callback: () -> Unit, val activity: Activity) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        Logger.logError("AdMob", "Loading successful of ad")
        adManager.interstitialAd = ad
        ad.show(activity)
        adManager.interstitialAd?.fullScreenContentCallback = InterstitialContentCallback(adManager, callback)
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Logger.logError("AdMob", adError.toString())
        adManager.interstitialAd = null
        callback.invoke()
    }
}
