/*
 * Shows a web page inside HomeActivity. onViewCreated copies cached settings into a ViewState,
 * passes it to the AMSWebView through setConfig, loads the "url" argument and then places banner
 * ads. The fragment sets itself as the view's P, so title-bar clicks, new-URL requests and close
 * or bar-visibility requests come back here and go on to HomeActivity. The back-press callback
 * from onCreate goes back in page history when it can; otherwise it calls the activity, and
 * leftButton picks which call. onStart and onStop attach and detach view-tree listeners, and
 * onActivityResult and onGeolocationPermissionResult pass file-picker and location answers to
 * callbacks held by webViewCus.p.
 */
package app.onboarding

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback

import app.DrateTor.android.network.response.settingsResponse.SettingsResponse
import app.DrateTor.android.ui.activities.HomeActivity

import app.network2.ApiService
import app.network2.SettingsCache
import app.data.SplashRepository
import app.ads.AdManager
import app.ads.AppLog
import app.ads.ColorUtils
import app.theme.MediaUtils
import app.theme2.ViewState
import app.viewmodel.SplashViewModel
import app.viewmodel2.BaseFragment
import app.webview.ScrollRefreshListener
import app.webview.WebViewCallback
import databinding.WebViewBinding
import logging.Logger
import ads.AdInitListener
import ads.AdListener

import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.appmysite.baselibrary.webview.AMSWebView
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds

import java.lang.reflect.Method

class WebViewFragment : BaseFragment<SplashViewModel, WebViewBinding, SplashRepository>(), WebViewCallback {

    /**
     * Assigned from the binding at the start of onViewCreated; every lifecycle method below reads
     * it, so calling one before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var webViewCus: AMSWebView
    /**
     * Ad containers taken from webViewCus in onViewCreated and handed to AdManager.showAds on the
     * new-ads path.
     */
    lateinit var adTopView:LinearLayout
    lateinit  var adBottomView:LinearLayout
    /**
     * Null when SettingsCache has nothing stored; the ViewState then keeps its defaults.
     */
    var settingsResponse: SettingsResponse? = null
    /**
     * Stays BACK unless the fragment was opened with "fromBottom" true; the back handler reads it
     * to choose between showFragment and handleExit.
     */
    var leftButton: AMSTitleBar.b_2 = AMSTitleBar.b_2.BACK

     override fun onLoadFinished() {
    }

    override fun onLoadStarted() {
    }

    override fun onLoadError() {
    }


    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun createRepository(): SplashRepository {
        // The repository gets an ApiService built by the base class's apiClient; its other two
        // arguments are passed as null.
        return SplashRepository(apiClient.buildApi(ApiService::class.java), null, null)
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WebViewBinding {
        // attachToParent is false because the fragment manager attaches the returned root view.
        return WebViewBinding.inflate(inflater, container, false)
    }

    override fun startIntentForResult(intent: Intent?) {
        // Uses request code 32, but onActivityResult never checks the code, so any result
        // delivered to this fragment goes down the file-picker path; a null intent throws here
        // because of !!.
        startActivityForResult(intent!!, 32)
    }

    override fun onTitleBarButtonClick(button: AMSTitleBar.b_2?) {
        // i() runs on the view before addFragmentWithLeftButton gets the pressed button and this
        // fragment.
        webViewCus.i()

        addFragmentWithLeftButton(button, this)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLog.log("---------------Inside Activity Result")
        // With no p the result is dropped and nothing is invoked.
        if (webViewCus.p == null) return
        try {
            Logger.log("Base Library", "Inside Activity Results------------   $resultCode-----  $requestCode")
            var results: Array<Uri?>? = null
            try {
                if (resultCode == Activity.RESULT_OK) {
                    if (data == null) {
                        // An OK result with no intent uses the string form of p's J as the only
                        // entry.
                        results = arrayOf(Uri.parse("${webViewCus.p?.J}"))
                    } else {
                        val dataString = data.dataString
                        val clipData = data.clipData
                        Logger.log("Base Library", "--------Data String --- ${data.dataString}")
                        Logger.log("Base Library", "--------clipData String --- ${data.clipData}")

                        // clipData takes priority over dataString, so a multi-select result is
                        // never reduced to one entry.
                        if (clipData != null) {
                            // The array is assigned only after apply finishes, so an exception
                            // inside the loop leaves results null and leads to the empty-array
                            // branch.
                            results = arrayOfNulls<Uri?>(clipData.itemCount).apply {
                                for (i in this.indices) {
                                    val item = clipData.getItemAt(i)
                                    this[i] = item.uri
                                }
                            }
                        } else if (dataString != null) {
                            results = arrayOf(Uri.parse(dataString))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (results == null) {
                webViewCus.p?.K?.onReceiveValue(emptyArray<Uri>())
            } else {
                // Items whose uri was null are dropped, so [a, null, b] becomes [a, b].
                val items = results.filterNotNull().toTypedArray()
                webViewCus.p?.K?.onReceiveValue(items)

            }
            // Clearing K after it has fired means a later result cannot deliver a second answer.
            webViewCus.p?.K = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The new instance gets only "url", so its getBoolean("fromBottom") returns false and its left
     * button stays BACK.
     */
    override fun openUrlFragment(url:String) {
        AppLog.log("Redirect Fragment")
        val anotherFragment = WebViewFragment()

        val bundle = Bundle()
        bundle.putString("url", url)
        anotherFragment.arguments = bundle

        addFragment(anotherFragment)
    }

    override fun returnToHome() {
      if(isAdded) {
            val connectivityActivity:HomeActivity = requireActivity() as HomeActivity

        }
    }

    override fun closeFragment() {
        if (isAdded) {
            // Makes the same showFragment call as the back handler does for a BACK button.
            val connectivityActivity = requireActivity() as HomeActivity

             connectivityActivity.showFragment(this)
        }
    }

    override fun showHomeActionBar() {
        try {
            // The isAdded guard stops requireActivity from throwing while the fragment is
            // detached; a host other than HomeActivity makes the cast throw, and the catch below
            // absorbs that.
            if (isAdded) {

                 val connectivityActivity = requireActivity() as HomeActivity
                connectivityActivity.hideBottomBar()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideHomeActionBar() {
        try {
            // Same guard and cast as above, ending in updateBottomBarVisibility.
            if (isAdded) {

                 val connectivityActivity = requireActivity() as HomeActivity
                connectivityActivity.updateBottomBarVisibility()

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            // Registering with this fragment as the LifecycleOwner ties the callback to the
            // fragment's lifecycle: it receives presses only while the fragment is at least
            // started and is removed on destroy. It is enabled from the start because of the true
            // argument.
            requireActivity().onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        try {
                            webViewCus.i()
                            // Page history is used only when the network is up; offline, back
                            // always leaves through the activity even if earlier pages exist.
                            if (webViewCus.p?.canGoBack() == true && AppLog.isNetworkAvailable(
                                    requireContext()
                                )
                            ) {
                                webViewCus.p?.goBack()
                            } else {
                                try {
                                    // BACK hands this fragment to showFragment; MENU or NONE, set
                                    // for fragments opened from the bottom bar, calls handleExit
                                    // instead.
                                    if (leftButton == AMSTitleBar.b_2.BACK) {
                                        val connectivityActivity: HomeActivity =
                                            requireActivity() as HomeActivity
                                        connectivityActivity.showFragment(this@WebViewFragment)
                                    } else {
                                        val connectivityActivity: HomeActivity =
                                            requireActivity() as HomeActivity
                                        connectivityActivity.handleExit()
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
        }
    }

    /**
     * Runs on show and hide transactions, not on lifecycle pause. onPause or onResume is called on
     * p directly and then again through reflection on android.webkit.WebView; any reflection
     * exception is printed and ignored.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        Logger.log("Base Library", "OnHidden")
        if (hidden) {
            webViewCus.p?.onPause()
            try {
                val browser = webViewCus.p
                if (browser != null) {
                    val classWebView = Class.forName("android.webkit.WebView")
                    val onPause: Method = classWebView.getMethod("onPause")
                    onPause.invoke(browser)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            webViewCus.p?.onResume()
            try {
                val browser = webViewCus.p
                if (browser != null) {
                    val classWebView = Class.forName("android.webkit.WebView")
                    val onResume: Method = classWebView.getMethod("onResume")
                    onResume.invoke(browser)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs webViewCurrentUrl each time the fragment resumes.
        AppLog.log("Current Url ----- ${webViewCus.webViewCurrentUrl}")

    }

    override fun onStart() {
        super.onStart()
        // When F is set, a new ScrollRefreshListener is created and stored in U so onStop can
        // remove that same instance; otherwise q() is called instead.
        if (webViewCus.F) {
            if (webViewCus.p != null) {
                val observer = webViewCus.p?.getViewTreeObserver()

                if (observer != null) {
                    // Add the scroll listener
                    webViewCus.U = ScrollRefreshListener(webViewCus)
                    observer.addOnScrollChangedListener(webViewCus.U)
                }
            }
        } else {
            webViewCus.q()
        }

        // Add view tree listener
        if (webViewCus.p != null) {
            // Q is added on every start and removed in onStop, so the pair keeps it from piling up
            // across start and stop cycles.
            val observer = webViewCus.p?.getViewTreeObserver()
            observer?.addOnGlobalLayoutListener(webViewCus.Q)
        }
    }

    override fun onStop() {
        super.onStop()

        // Remove the view tree listener
        if (webViewCus.r != null) {
            // U is removed through r's view-tree observer rather than p's.
            val observer = webViewCus.r?.getViewTreeObserver()
            if (observer != null) {
                observer.removeOnScrollChangedListener(webViewCus.U)
            }
        }

        if (webViewCus.p != null) {
            // Removes Q from p's observer, matching the add in onStart.
            val observer = webViewCus.p?.getViewTreeObserver()
            observer?.removeOnGlobalLayoutListener(webViewCus.Q)
        }
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any exception in configuration or URL loading is printed, and the method still goes on
        // to the ad setup below.
        try {
            Logger.log("WebviewMain", "ActivityCreated")
            val bundle = arguments

            webViewCus = getBinding().customWebview
            // Setting P to this makes the fragment the receiver for the WebViewCallback methods
            // above.
            webViewCus.P = this
            webViewCus.setLeftButton(AMSTitleBar.b_2.BACK)
            settingsResponse = SettingsCache.getInstance().loadSettings(requireContext())

            adTopView = webViewCus.getTopAdView()
            adBottomView = webViewCus.getBottomAdView()


            // Collects the settings for setConfig. String flags fall back to "0" and element
            // selectors to "" when reading them throws.
            val mapper = ViewState()
            settingsResponse?.let {
                try {
                    mapper.k = it.web_view_settings?.show_app_header_bool
                } catch (e: java.lang.Exception) {
                    mapper.k = "0"
                }
                try {
                    mapper.a = it.web_view_settings?.show_web_view_header_bool
                } catch (e: java.lang.Exception) {
                    mapper.a = "0"
                }
                try {
                    mapper.b = it.web_view_settings?.show_web_view_footer_bool
                } catch (e: java.lang.Exception) {
                    mapper.b = "0"
                }
                try {
                    mapper.c = it.web_view_settings?.show_web_view_sidebar_bool
                } catch (e: java.lang.Exception) {
                    mapper.c = "0"
                }
                try {
                    mapper.d = it.web_view_settings?.hide_html_element_by_class
                } catch (e: java.lang.Exception) {
                    mapper.d = ""
                }
                try {
                    mapper.e = it.web_view_settings?.hide_html_element_by_id
                } catch (e: java.lang.Exception) {
                    mapper.e = ""
                }
                mapper.f = it.web_view_settings?.show_domain
                mapper.g = it.web_view_settings?.show_back_and_forth_arrows
                mapper.h = it.web_view_settings?.show_options_shortcut
                mapper.j = it.web_view_settings?.enable_pinch_to_zoom_bool
                mapper.i = it.web_view_settings?.remember_cookies_bool
                // Integer settings count only when equal to 1, so null or any other value gives
                // false.
                mapper.l = it.web_view_settings?.show_loader == 1
                mapper.x = it.web_view_settings?.show_website_title == 1
                mapper.y = it.web_view_settings?.show_custom_title == 1
                mapper.z = it.web_view_settings?.custom_title ?: ""
                // A null duration becomes "2". Empty or "default" leaves B unchanged, "3" sets B
                // to 3, and a non-integer such as "2.5" throws NumberFormatException, which is
                // caught, and B stays unchanged.
                val loaderDuration = it.web_view_settings?.native_loader_duration ?: "2"
                try {
                    if (loaderDuration.isNotEmpty() && loaderDuration != "default") {
                        mapper.B = loaderDuration.toInt()
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Only "center" gives CENTER; any other value, null included, gives START.
                val title = it.web_view_settings?.title_alignment ?: "left"
                mapper.m =
                    if (title == "center") MediaUtils.ImageAlignment.CENTER else MediaUtils.ImageAlignment.START
                // n is written only when pull_to_refresh is present; otherwise the ViewState
                // default stays.
                it.web_view_settings?.pull_to_refresh?.let { pull ->
                    mapper.n = pull == 1
                }
                // Each permission flag is true only when its setting equals 1.
                it.androidPermissions?.let { permission ->
                    mapper.q = permission.isEnableCameraPermission == 1
                    mapper.o = permission.isEnableContactsPermission == 1
                    mapper.p = permission.isEnableMicrophonePermission == 1
                    mapper.r = permission.isEnablePhotoPermission == 1
                    mapper.s = permission.isEnableVideoPermission == 1

                }

                // When a background color is set, t uses the header color if show_app_header_bool
                // is "1" and the default app color otherwise.
                it.web_view_settings?.background_color?.app_data?.let { color ->
                    mapper.t =
                        if (it.web_view_settings?.show_app_header_bool == "1") ColorUtils.appHeaderColor(
                            color
                        ) else ColorUtils.defaultAppColor()
                }
                it.web_view_settings?.border_color?.app_data?.let { border ->
                    mapper.v = ColorUtils.colorOf(border)
                }
                it.web_view_settings?.icon_color?.app_data?.let { icon ->
                    mapper.u = ColorUtils.colorOf(icon)
                }
                it.web_view_settings?.text_color?.app_data?.let { text ->
                    mapper.w = ColorUtils.colorOf(text)
                }
                // C is set only when append_code_version is exactly 1.
                if (it.web_view_settings?.append_code_version == 1) {
                    mapper.C = "APICodeVersion/1.1.17"
                }

                // With CSS override on, D becomes 1 and E holds the CSS text, or "" when none is
                // given.
                if (it.web_view_settings?.enable_override_css == 1) {
                    mapper.D = 1
                    AppLog.log("CSS - ${it.web_view_settings?.css_to_override}")
                    mapper.E = it.web_view_settings?.css_to_override ?: ""

                }

                mapper.A = true
            }
            // Runs even when settingsResponse is null, in which case the ViewState carries only
            // its defaults.
            webViewCus.setConfig(mapper)

            try {
                val url = bundle?.getString("url")

                try {
                    // The !! throws when there are no arguments; the inner catch absorbs it, so
                    // the URL still loads. When "fromBottom" is true, the left button becomes MENU
                    // if the activity has a side menu and NONE otherwise.
                    if (bundle?.getBoolean("fromBottom")!!) {

                        val connectivityActivity = requireActivity() as HomeActivity

                        if (connectivityActivity.hasSideMenu()) {
                            leftButton = AMSTitleBar.b_2.MENU
                            webViewCus.setLeftButton(leftButton)
                        } else {
                            leftButton = AMSTitleBar.b_2.NONE
                            webViewCus.setLeftButton(leftButton)

                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                var uri = url
                if (!URLUtil.isNetworkUrl(url)) {
                    uri = "http://" + url
                }
                webViewCus.t(uri ?: "")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val newAdManager = AdManager(requireActivity())
        // isNewVersion picks between AdManager.showAds for "web_view" and the older banner path
        // below.
        if (newAdManager.isNewVersion()) {
            AppLog.log("Inside new ads")
            newAdManager.showAds("web_view", adTopView, adBottomView, "")
        } else {
            val settings = SettingsCache.getInstance().loadSettings(requireContext())

            // A zero toggle skips ads. Null settings also pass this check, because null != 0, but
            // then the ad unit id below is null and nothing is shown.
            if (settings?.app_monetization?.android?.webViewToggle != 0) {
                val appSettings = SettingsCache.getInstance().loadSettings(requireContext())
                val webViewAd =
                    appSettings?.app_monetization?.android?.web_view_ads?.firstOrNull()?.ad_unit_id
                if (!webViewAd.isNullOrEmpty()) {
                    val unitSettings = SettingsCache.getInstance().loadSettings(requireContext())
                    val adUnitId =
                        unitSettings?.app_monetization?.android?.web_view_ads?.firstOrNull()?.ad_unit_id!!
                    val settingMap = SettingsCache.getInstance().loadSettings(requireContext())
                    val webviewTag =
                        settingMap?.app_monetization?.android?.web_view_ads?.firstOrNull()?.ad_position ?: return
                    val topAdView = webViewCus.getTopAdView()
                    val bottomAdView = webViewCus.getBottomAdView()
                    val context = requireContext()
                    try {
                        val adView = AdView(context)
                        adView.setAdSize(AdSize.BANNER)
                        try {
                            // The AdView, unit id, position and both containers are passed to
                            // AdInitListener; an initialization failure is printed, and the
                            // AdListener is still attached afterwards.
                            MobileAds.initialize(context, AdInitListener(adView, adUnitId, webviewTag, topAdView, bottomAdView))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        adView.setAdListener(AdListener(webviewTag, topAdView, bottomAdView))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }


    /**
     * Only the first grant result is checked, and an empty array counts as denied. In both cases
     * p's E is invoked with p's D, the grant flag and false.
     */
    fun onGeolocationPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        AppLog.log("Fragment location callback")
        if (webViewCus.p == null) return
        Logger.log("Base Library", "Geo Permission Called - $requestCode - ${permissions.size}")
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            Logger.log("Base Library", "Geo Permission granted")
            webViewCus.p?.E?.invoke(webViewCus.p?.D, true, false)
        } else {
            Logger.log("Base Library", "Geo Permission Denied")
            webViewCus.p?.E?.invoke(webViewCus.p?.D, false, false)
        }
    }


}
