/*
 * Picks the monetization entries that apply to one screen and shows them one after another in the
 * top or bottom container it is given. showAds stores the page, item and containers, filters the
 * ad list from SettingsCache or the settings, and starts showNextAd. showNextAd walks the chosen
 * ads in order, and showAdAtLocation walks each ad's locations, moving on only when the current
 * step calls back. Settings are read lazily through getSettings and kept in the settings field,
 * and the wrapper members near the end give other callers alternate names for the same calls.
 */
package app.ads

import android.app.Activity
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity

import app.DrateTor.android.network.response.settingsResponse.AppMonetizationData
import app.DrateTor.android.network.response.settingsResponse.Location
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse

import app.network2.SettingsCache

import com.google.android.gms.ads.MobileAds

import ads.AdLoader

class AdManager(activity: FragmentActivity) {
    val activity: Activity = activity
    /** The settings once read (PageDetailFragment reads them; JVM name apart from getSettings()). */
    @get:JvmName("settingsRead")
    var settings: SettingsResponse? = null
    /**
     * These lateinit fields are set only by showAds, so showNextAd must not run before showAds or
     * the first access throws.
     */
    private lateinit var adTopView: LinearLayout
    private lateinit var adBottomView: LinearLayout
    private lateinit var adsPage: String
    private var currentItem: String = ""
    private var fitBannerAdInFullScreen = false

    fun showAds(page:String, fromTop: LinearLayout, fromBottom: LinearLayout, item: String){
        try{
            currentItem = item
            adsPage = page
            adTopView = fromTop
            adBottomView = fromBottom

            // This is true only when the value is exactly 1, and a missing monetization block
            // gives false. If no settings exist, the throw from getSettings lands in the catch
            // below.
            fitBannerAdInFullScreen = getSettings().appMonetizationSettings?.fitBannerAdInFullScreen == 1

            val adsPlaced = arrayListOf<AppMonetizationData>()

            // This creates the shared cache instance if none exists yet, before the ad list is
            // read from it.
            if (SettingsCache.instance == null) {
                SettingsCache.instance = SettingsCache()
            }
            // The cached ad list is preferred, and the list inside the loaded settings is the
            // fallback.
            var ads = SettingsCache.getAdsData(activity.baseContext)
            if(ads==null){
                ads = settings?.appMonetizationData
            }
            if(ads!=null){
                for(ad in ads){
                    when{
                        // Inactive ads and app_open ads are never placed by this class.
                        ad.adStatus != "active" -> continue
                        ad.type == "app_open" -> continue
                    }
                    for(loc in ad.location){
                        if(loc.moduleName.equals(page, true)){
                            adsPlaced.add(ad)
                            // The break adds an ad only once even if several locations match. All
                            // of its locations are handled later in showAdAtLocation.
                            break
                        }
                    }
                }
            }
            if(adsPlaced.isNotEmpty()) {

                showNextAd(adsPlaced, 0)
            }

        } catch (ex: Exception){
            ex.printStackTrace()
        }
    }
        /**
         * The cache is consulted only while settings is null, and later calls return the stored
         * value. If the cache has no settings, the !! throws.
         */
        private fun getSettings(): SettingsResponse{
            if (settings == null) {
                if (SettingsCache.instance == null) {
                    SettingsCache.instance = SettingsCache()
                }
                (SettingsCache.instance ?: SettingsCache()).let {
                    settings = it.settings
                }
            }
            return settings!!
        }

    /**
     * This is true when implementationVersion is set and differs from "1". For example, "2" gives
     * true, while "1" or null gives false.
     */
    fun isNewVersion():Boolean{
        val version = getSettings().implementationVersion

        return version != null && version != "1"
    }



    /**
     * The index advances only from the completion callback of the previous ad, so ads are shown
     * strictly one after another. Reaching ads.size ends the chain.
     */
    fun showNextAd(ads: ArrayList<AppMonetizationData>, index: Int) {

        if (index == ads.size) return
        val ad = ads[index]
        Logger.log( "-----------------Ads------------------")
        showAdAtLocation(ad, ad.location, 0) {
            showNextAd(ads, index + 1)
        }
    }

    /**
     * This is a recursive walk over one ad's locations, and onCompletion runs once the index
     * passes the last location. Locations for another page are skipped, with the page name
     * compared case-insensitively.
     */
    private fun showAdAtLocation(ad: AppMonetizationData, locations: List<Location>, index: Int, onCompletion: () -> Unit) {
        Logger.log( "-----------------Show Ads------------------")
        if (index == locations.size) {
            onCompletion()
            return
        }
        val location = locations[index]
        if (!location.moduleName.equals(adsPage, true)) {
            showAdAtLocation(ad, locations, index + 1) {
                onCompletion()
            }
            return
        }
        // On detail pages a location must name the current item or "all". This comparison is
        // case-sensitive, unlike the page name.
        if(adsPage == "page_details" || adsPage == "post_details"){
            if(!location.item.equals(currentItem, false) && !location.item.equals("all", false)) {
                showAdAtLocation(ad, locations, index + 1) {
                    onCompletion()
                }
                return
            }
        }

        // An ad type outside these three branches calls nothing, so onCompletion never runs and
        // later ads in the list are not shown.
        when (ad.type) {
            "interstitial" -> {
                // A missing unit id is passed as an empty string. The next location is tried only
                // when AdLoader invokes the callback.
                AdLoader().loadInterstitialAd(ad.androidAdUnitId ?: "", { showAdAtLocation(ad, locations, index + 1, AdCompletionCallback(onCompletion)) }, activity)
            }
            "custom" -> {
                val adContainer = LinearLayout(activity.baseContext)


                // Scale the configured ad height to the screen width, keeping the configured aspect ratio
                val screenWidth = activity.resources.displayMetrics.widthPixels.toFloat()
                // Worked example: a configured size of 60 by 320 on a 1080 px wide screen gives 60
                // * 1080 / 320 = 202.5, which becomes 202 px tall at full width. Null sizes fall
                // back to 60 and 320.
                val layoutHeight = ((ad.custom_ad_height ?: "60").toFloat() * screenWidth / (ad.custom_ad_width ?: "320").toFloat()).toInt()




                adContainer.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    layoutHeight
                )


                val customWebView = WebView(activity.baseContext)

                val height = (ad.custom_ad_height ?: "60").toFloat().toInt()
                val rattoValue = (height * Resources.getSystem().displayMetrics.density).toInt()
                Logger.log( "-- Ads -- $rattoValue --- ${height.toDp()}")
                adContainer.addView(customWebView)


                // Any position other than "top", including null, goes to the bottom container,
                // which is made visible first.
                if (location.adPosition == "top") {
                    adTopView.visibility = View.VISIBLE
                    adTopView.addView(adContainer)
                }
                else {
                    adBottomView.visibility = View.VISIBLE
                    adBottomView.addView(adContainer)
                }

                val url = ad.androidAdCustomScript ?: ""

                // The container height is converted to dp and used as the CSS pixel height of the
                // iframe below. For example, 202 px at density 3.0 gives 67.
                val height1 = layoutHeight.toDp()

                Logger.log( "Url -- $url -- $height1")

                // Third-party cookies are allowed for this WebView only.
                CookieManager.getInstance().setAcceptThirdPartyCookies(customWebView, true)

                customWebView.settings.javaScriptEnabled = true
                customWebView.settings.domStorageEnabled = true
                customWebView.settings.mediaPlaybackRequiresUserGesture = false

                customWebView.settings.useWideViewPort = true
                customWebView.settings.loadWithOverviewMode = true



                // The WebView is registered with the Mobile Ads SDK before any content is loaded.
                MobileAds.registerWebView(customWebView)

                // A value starting with http is loaded as a URL. Otherwise it is treated as
                // markup, which is inserted as-is if it already contains an iframe, or else
                // wrapped in an iframe srcdoc with double quotes escaped as &quot; so it stays
                // inside the attribute.
                if(url.startsWith("http", false) || url.startsWith("https", false)) {
                    customWebView.loadUrl(url)
                }
                else {

                    customWebView.loadDataWithBaseURL(null,
                        "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,shrink-to-fit=no\"></head><body style=\"background-color: transparent;margin:0;padding:0;\"><div>  ${
                            if(url.contains("<iframe")) url else {
                                "<iframe style=\"width: 100% ; height: ${height1}px; border: none;\"srcdoc=\"${url.replace("\"", "&quot;")}\"></iframe>"
                            }
                        }</div></body></html>",
                    "text/html",
                    "UTF-8",
                        null
                    );
                }

                // Custom ads move on immediately, without waiting for the page to load.
                showAdAtLocation(ad, locations, index + 1) {
                    onCompletion()
                }
            }
            "banner" -> {

                // Unlike custom ads, a banner with no position defaults to the top. The
                // full-screen fit flag read in showAds is passed through.
                AdLoader().loadBannerAd(activity, ad.androidAdUnitId ?: "",
                    location.adPosition?:"top", adTopView, adBottomView, fitBannerAdInFullScreen) {
                        showAdAtLocation(ad, locations, index + 1, BannerCompletionCallback(onCompletion))
                }
            }
        }
    }


    /** PageDetailFragment's name for isNewVersion(). */
    @get:JvmName("isNewVersionSet")
    val isNewVersion: Boolean get() = isNewVersion()

    /** PostBlogListFragment's name for isNewVersion(): the settings place the ads. */
    fun isCustomAdsEnabled(): Boolean = isNewVersion()

    /** PostBlogListFragment's name for showAds. */
    fun loadBannerAds(page: String, fromTop: LinearLayout, fromBottom: LinearLayout, item: String) =
        showAds(page, fromTop, fromBottom, item)

    /** Whether banners take the adaptive size (the settings' fit_banner_ad_in_full_screen). */
    var isFitBannerAdInFullScreen: Boolean
        get() = fitBannerAdInFullScreen
        set(value) { fitBannerAdInFullScreen = value }

    /** The saved settings (PageDetailFragment's name for getSettings). */
    fun loadSettings(): SettingsResponse = getSettings()

    /**
     * This uses the system display density and truncates toward zero.
     */
    companion object {
        /** Pixels to dp on this screen. */
        fun toDp(px: Int): Int = (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    /**
     * This uses the same formula as the companion toDp for use inside this class, so 202 px at
     * density 3.0 also gives 67.
     */
    private fun Int.toDp(): Int {


        return (this / Resources.getSystem().displayMetrics.density).toInt()
    }
}
