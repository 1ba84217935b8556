/*
 * Loads Google Mobile Ads formats and fills web views with custom ad content. A banner load builds
 * an AdView, starts SDK initialization and inserts the ad container into the top or bottom layout
 * once the ad loads. Interstitial and app-open loads hand off to separate load callbacks, which
 * write the loaded ad, the loading flag and the load time back into this object's fields.
 * isAppOpenAdAvailable reads those fields, so it reports true only after a successful app-open
 * load less than four hours old.
 */
package ads2

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.util.Date
import app.ads.AppLog
import android.content.Context
import app.onboarding.ShowAdAction
import app.util2.Logger

class AdLoader {
    /**
     * Set by InterstitialLoadCallback when a load succeeds, and cleared by it on a failed load and
     * by InterstitialContentCallback once the ad closes or fails to show.
     */
    var interstitialAd: InterstitialAd? = null
    /**
     * Set by AppOpenLoadCallback and cleared by AppOpenShowCallback after dismissal or a show
     * failure; with appOpenLoadTime it decides isAppOpenAdAvailable.
     */
    var appOpenAd: AppOpenAd? = null
    var isLoadingAd = false
    var isShowingAd = false
    /**
     * Milliseconds since the epoch of the last successful app-open load; it stays 0 until one
     * succeeds.
     */
    var appOpenLoadTime: Long = 0
    /**
     * Guards onShowAdComplete so that each banner load reports completion once, whether it loads
     * or fails; it is reset at the start of every loadBannerAd.
     */
    var isBannerDone = false
    var adUnitId = ""

    // Function to load Banner Ad
    fun loadBannerAd(activity:
                    Activity, adId: String,
                    position: String, topContainer:
                    LinearLayout, bottomContainer:
                    LinearLayout,
                     useAdaptiveSize: Boolean?, onShowAdComplete: () -> Unit) {
        try {
            val adContainer = FrameLayout(activity.baseContext)
            // Both containers are made visible up front, whichever one later receives the ad.
            topContainer.visibility = View.VISIBLE
            bottomContainer.visibility = View.VISIBLE
            val adView = AdView(activity.baseContext)
            // A null flag counts as false and gives the fixed BANNER size.
            if (useAdaptiveSize != null && useAdaptiveSize == true) {
                adView.setAdSize(getAdSize(activity, topContainer))
            } else {
                adView.setAdSize(AdSize.BANNER)
            }
            // Failures while sizing the container or starting the SDK are only printed, so the
            // listener below is still attached.
            try {
                adContainer.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                // Initialize the Mobile Ads SDK.
                MobileAds.initialize(
                    activity.baseContext,
                    AdContainerInitializer(adView,adId,adContainer)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            isBannerDone = false
            // Position "top" routes the loaded ad to topContainer; any other value routes it to
            // bottomContainer.
            adView.adListener = object : com.google.android.gms.ads.AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    super.onAdFailedToLoad(error)
                    Logger.logError("AdLoadFail", error.toString())
                    // Because of the isBannerDone check, only the first load or failure event
                    // calls onShowAdComplete.
                    if (!isBannerDone) {
                        isBannerDone = true
                        onShowAdComplete.invoke()
                    }
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    if (!isBannerDone) {
                        if (position == "top") topContainer.addView(adContainer) else bottomContainer.addView(
                            adContainer
                        )
                        isBannerDone = true
                        onShowAdComplete.invoke()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns an anchored adaptive banner size for the current orientation on Android 11 (API 30)
     * and later, and SMART_BANNER below that.
     */
    fun getAdSize(activity: Activity, layoutToFill: LinearLayout): AdSize {
        // Calculate the adaptive banner size
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val bounds = windowMetrics.bounds
            var adWidthPixels = layoutToFill.width.toFloat()
            // Before layout the container's width is 0, so the full window width is used instead.
            if (adWidthPixels == 0f) {
                adWidthPixels = bounds.width().toFloat()
            }
            val density = activity.resources.displayMetrics.density
            // Pixels become density-independent width, e.g. 1080 px at density 2.75 gives 392.7,
            // truncated to 392.
            val adWidth = (adWidthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }
        return AdSize.SMART_BANNER
    }


    /** PageDetailFragment's name for loadBannerAd. */
    fun loadBanner(activity: Activity, adId: String, position: String, topContainer: LinearLayout, bottomContainer: LinearLayout,
                   useAdaptiveSize: Boolean?, onShowAdComplete: () -> Unit) =
        loadBannerAd(activity, adId, position, topContainer, bottomContainer, useAdaptiveSize, onShowAdComplete)

    /** Loads an interstitial, shows it once loaded, and calls onComplete when it closes or fails. */
    fun loadInterstitialAd(adId: String, onComplete: () -> Unit, activity: Activity) {
        // The load callback shows the ad as soon as it arrives and routes its dismissal or any
        // failure to onComplete.
        InterstitialAd.load(activity, adId, AdRequest.Builder().build(), InterstitialLoadCallback(this, onComplete, activity))
    }

    /** Loads an app-open ad; the callback runs when it has loaded or failed. */
    fun loadAppOpenAd(context: Context, adId: String, callback: ShowAdAction) {
        // AppOpenLoadCallback clears this flag again after both success and failure.
        isLoadingAd = true
        adUnitId = adId
        AppOpenAd.load(context, adId, AdRequest.Builder().build(), AppOpenLoadCallback(this, callback))
    }

    // Function to check if App Open Ad is available
    fun isAppOpenAdAvailable(): Boolean {
        // 4 * 3600000 ms is 14,400,000 ms; an ad loaded longer ago than that is reported
        // unavailable even though appOpenAd is still set.
        return appOpenAd != null && (Date().time - appOpenLoadTime < 4 * 3600000) // 4 hours
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun loadContent(webView: WebView, bannerData: String, height: Int) {
        AppLog.logCustomApp("Url -- $bannerData -- $height")
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        // Scripts, DOM storage and playback without a user tap are enabled; the wide viewport with
        // overview mode scales the page to the view's width.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.setNestedScrollingEnabled(false)
        webView.isEnabled = false

        // Register the WebView with the Mobile Ads SDK
        MobileAds.registerWebView(webView)

        // URLs are loaded directly; any other content is wrapped in an HTML page
        if (bannerData.startsWith("http") || bannerData.startsWith("https")) {
            webView.loadUrl(bannerData)
        } else {
            // The fragment sits in a div capped at 300px that scrolls vertically, with images
            // scaled to its width; e.g. a height of 250 sets the body to 250px.
            val html = ("<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,shrink-to-fit=no\">\n                      <style>\n                    .image-container {\n                        width: 100%; /* Adjust width as needed */\n                        max-height: 300px; /* Set a maximum height */\n                        overflow-y: auto; /* Display vertical scroll bars when necessary */\n                    }\n                    .image-container img {\n                        max-width: 100%; /* Ensure the image doesn't exceed the container width */\n                        height: auto; /* Maintain aspect ratio */\n                        display: block; /* Ensure the image behaves as a block element */\n                    }\n                      </style>\n                </head><body style=\"margin:0;padding:0;background-color: transparent; width : 100%; height: $height" +
                    "px;\">\n                <div class=\"image-container\" > $bannerData </div></body></html> ").trimIndent()
            AppLog.logCustomApp("Ads html - $html")
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            // Returning true stops every navigation the page attempts, so links inside the HTML ad
            // do not load; this client is set only for HTML content, so URL loads keep the default
            // behaviour.
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    return true
                }
            }
        }
    }

    companion object {
        /** Fills the web view with a custom HTML ad of the given height. */
        @JvmStatic
        fun loadCustomAd(webView: WebView, bannerData: String, height: Int) = AdLoader().loadContent(webView, bannerData, height)
    }
}
