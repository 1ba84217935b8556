// TEMPORARY (branch h-posts): see README-pending.kt. Ads classes the ads helper is joining.
package app.ads

import android.app.Activity
import android.widget.LinearLayout

class AdManager(val activity: Activity) {
    fun isCustomAdsEnabled(): Boolean = false
    fun loadBannerAds(page: String, top: LinearLayout, bottom: LinearLayout, item: String) {}
}
