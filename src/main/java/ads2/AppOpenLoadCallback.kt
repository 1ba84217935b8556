/*
 * Completes an app-open load started by AdLoader.loadAppOpenAd. On success it stores the ad and
 * its load time; on failure it leaves appOpenAd unchanged. In both cases it clears isLoadingAd and
 * then runs the callback.
 */
package ads2

import app.onboarding.ShowAdAction
import app.util2.Logger
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AppOpenLoadCallback(val adManager: AdLoader, val callback: ShowAdAction) : AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdLoaded(ad: AppOpenAd) {
        Logger.logError("App Open Ad Load", "Ad was loaded.")
        adManager.appOpenAd = ad
        adManager.isLoadingAd = false
        adManager.appOpenLoadTime = Date().time
        callback.invoke()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        Logger.logError("App Open Ad Load", loadAdError.message)
        adManager.isLoadingAd = false
        callback.invoke()
    }
}
