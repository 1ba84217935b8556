/*
 * Shows the connected stores from the cached settings in a compose view, and switches the app to
 * whichever store the user picks. onViewCreated reads the multisite store list from SettingsCache,
 * maps each entry to a TeldaRioModel, builds a TeldaRioConfig with map markers, and passes both to
 * amsTeldaRio. When the view reports a selection, onTeldaRioSelected writes that store's
 * credentials to preferences and AppConstants, removes the saved master token and starts
 * MainActivity. A back-press callback registered in onCreate undoes the HomeActivity UI changes
 * made in onViewCreated, or otherwise calls O() on the fragment manager.
 */
package app.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.graphics.toColorInt
import app.ads.AppLog
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.AppConstants
import app.network2.SettingsCache
import app.DrateTor.android.MainActivity
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.HomeActivity
import app.teldario.ui.TeldaRioConfig
import app.teldario.ui.TeldaRioListener
import app.theme2.TeldaRioModel
import app.theme.AppColors
import app.theme.ThemeConfig.ThemeMode
import app.viewmodel.SplashViewModel
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository
import checks.AppConfig
import checks.ContextUtils
import com.appmysite.baselibrary.teldario.AMSMergeComposeView
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import databinding.FragmentMultiSiteBinding
import java.util.Locale
import app.network2.icons
import app.onboarding.multisite.O
import app.onboarding.multisite.appIcon
import app.onboarding.multisite.appId
import app.onboarding.multisite.clientSecret
import app.onboarding.multisite.countriesFlagUrl
import app.onboarding.multisite.display
import app.onboarding.multisite.getHeaderView
import app.onboarding.multisite.iconUrl
import app.onboarding.multisite.isBlackIcon
import app.onboarding.multisite.is_parent
import app.onboarding.multisite.shimmerColor
import app.onboarding.multisite.textColor
import app.search.SearchListener

class MultiSiteFragment : BaseFragment<SplashViewModel, FragmentMultiSiteBinding, BaseRepository>(),
    TeldaRioListener, SearchListener {

    /**
     * Assigned from the binding in onViewCreated, so reading it before the view exists throws,
     * because it is lateinit.
     */
    lateinit var amsTeldaRio: AMSMergeComposeView


    /**
     * SearchListener requires the search callbacks, but none of them does anything here.
     */
    override fun onSearchTextChanged(textValue: String) {

    }

    override fun onSearchClosed() {

    }

    override fun onSearchCleared() {

    }

    /**
     * Both listener entry points lead to the same store-switch logic.
     */
    override fun onSelected(teldaRioModel: TeldaRioModel) = onTeldaRioSelected(teldaRioModel)

    override fun onTeldaRioSelected(merge: TeldaRioModel) {

        // The store is switched only when the device is online; otherwise the offline string is
        // shown as a short toast through AppConfig.handleMessage.
        if (AppLog.isOnline(requireContext()))  {

            try {
                // Both !! reads run before any write, so a model without credentials throws before
                // anything is saved; the catch only prints the error, and no activity starts.
                val clientId = merge.clientId!!
                val clientSecret = merge.clientSecret!!
                // ContextUtils.putString takes the value before the key, as the "1"/"multiSite"
                // call below also shows.
                ContextUtils.putString(
                    requireContext(),
                    clientId,
                    "client_id"
                )
                ContextUtils.putString(
                    requireContext(),
                    clientSecret,
                    "client_secret"
                )
                ContextUtils.putString(requireContext(), "1", "multiSite")
                // The saved name is siteUrl when it is non-empty, and appName otherwise. For
                // example, siteUrl "" with appName "Store A" saves "Store A"; if both are null, it
                // saves "".
                ContextUtils.putString(
                    requireContext(),
                    if ((merge.siteUrl?.isNotEmpty() == true)) merge.siteUrl
                        ?: "" else (merge.appName ?: ""),
                    "TeldaRioName"
                )
                // The master token is cleared only after the new credentials are stored, and
                // before the next activity starts.
                ContextUtils.remove(requireContext(), "masterToken")
                // The in-memory copies are updated to match the values just written to
                // preferences.
                AppConstants.clientId = clientId
                AppConstants.clientSecret = clientSecret
                AppLog.isTeldaRioEnabled = true

                startActivity(Intent(requireContext(), MainActivity::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            AppConfig.handleMessage(getString(R.string.network_offline)) {
                android.widget.Toast.makeText(
                    requireContext(),
                    it,
                    android.widget.Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Left-button taps are handed to the base class together with this fragment.
     */
    override fun onLeftButtonClick(action: AMSTitleBar.b_2) {
        addFragmentWithLeftButton(action, this)
    }

    override fun onRightButtonClick(action: AMSTitleBar.c_2) {
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMultiSiteBinding {
        return FragmentMultiSiteBinding.inflate(inflater, container, false)
    }

    /**
     * Each call builds a new API service; the repository gets null for its other two arguments.
     */
    override fun createRepository(): BaseRepository {
        val apiService = ApiClient.createApiService()
        return SplashRepository(apiService, null, null)
    }

    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback is enabled from creation. Because it is added with this fragment as
        // lifecycle owner, it takes part only while the fragment is started, and it is removed
        // when the fragment is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    // In HomeActivity, this restores the bottom bar and the floating chat that
                    // onViewCreated hid, and re-shows this fragment. In any other host, O() is
                    // called on the fragment manager. Exceptions are only printed.
                    if (requireActivity() is HomeActivity) {
                        (requireActivity() as HomeActivity).showFragment(this@MultiSiteFragment)
                        (requireActivity() as HomeActivity).updateBottomBarVisibility()
                        (requireActivity() as HomeActivity).setFloatingChatVisibility(View.VISIBLE)
                    } else {
                        requireActivity().supportFragmentManager.O()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Attach the callback to the activity's dispatcher
        activity?.let {
            it.onBackPressedDispatcher?.addCallback(this, callback)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        amsTeldaRio = binding.amsTeldaRio

        binding.titleBar.setTitleBarHeading("Site")
        binding.titleBar.setTitleBarListener(this)

        // These are hidden while the fragment is shown; the back-press callback makes them visible
        // again.
        if (requireActivity() is HomeActivity) {
            (requireActivity() as HomeActivity).setFloatingChatVisibility(View.GONE)
            (requireActivity() as HomeActivity).hideBottomBar()
        }
        try {
            // If fromBottom is true, the left button is MENU when the host has a side menu and
            // NONE otherwise. If it is false, the button is BACK. If the key is absent, the button
            // is left as it is. A host other than HomeActivity makes the cast throw, and the empty
            // catch then leaves the button unchanged.
            if (arguments != null && arguments?.containsKey("fromBottom") == true) {
                if (arguments?.getBoolean("fromBottom") == true) {
                    if ((requireActivity() as HomeActivity).hasSideMenu()) {
                            binding.titleBar.setLeftButton(AMSTitleBar.b_2.MENU)
                    } else {
                        binding.titleBar.setLeftButton(AMSTitleBar.b_2.NONE)
                    }
                } else {
                    binding.titleBar.setLeftButton(AMSTitleBar.b_2.BACK)
                }
            }
        } catch (e: Exception) {
        }

        try {
            // Both branches hide the heading and the title bar; they differ only in the dark-mode
            // background, which is black when fromStart is true and shimmerColor when it is false.
            // Light mode uses white in both cases.
            if (arguments != null && arguments?.containsKey("fromStart") == true) {
                val fromStartScreen: Boolean? = arguments?.getBoolean("fromStart")
                try {
                    if (fromStartScreen == true) {
                        binding.heading.visibility = View.GONE
                        binding.heading.setTextColor(AppColors.textColor.toColorInt())
                        binding.mergeRel.setBackgroundColor(if (AppColors.themeMode == ThemeMode.DARK) AppColors.black.toColorInt() else  AppColors.white.toColorInt())
                        binding.titleBar.visibility = View.GONE
                    } else {
                        binding.mergeRel.setBackgroundColor(if (AppColors.themeMode == ThemeMode.DARK) AppColors.shimmerColor.toColorInt() else  AppColors.white.toColorInt())
                        binding.heading.visibility = View.GONE
                        binding.titleBar.visibility = View.GONE
                    }
                } catch (e: Exception) {
                }
            }
        } catch (e: Exception) {
        }

        amsTeldaRio.setTeldaRioListener(this)


        val mainActivity = activity

        // When hosted by MainActivity, its header is hidden so that it does not show above this
        // list.
        if (mainActivity is MainActivity) {
            mainActivity.getHeaderView().visibility = View.GONE
        }

        // If the settings or any link in the chain is null, connectiedStores is null, and nothing
        // is passed to the compose view.
        val misSettings = SettingsCache.Companion.getInstance().loadSettings(requireContext())

        val connectiedStores =
            misSettings?.billing?.subscription_add_ons?.multisite_support_feature?.data?.multisite_connected_stores
        if (!connectiedStores.isNullOrEmpty()) {
            val modelList: MutableList<TeldaRioModel> = ArrayList<TeldaRioModel>()
            for (i in connectiedStores.indices) {
                val model: TeldaRioModel = TeldaRioModel()
                model.clientId = connectiedStores[i].client_id

                model.clientSecret = connectiedStores[i].secret

                model.countryIso = connectiedStores[i].country_iso

                model.countryName = connectiedStores[i].country_name

                model.appName = connectiedStores[i].app_name

                // is_parent is an imported extension on the store entry; the result is copied as
                // is.
                model.isParent = connectiedStores[i].is_parent()

                model.showAppIcon = connectiedStores[i].show_app_icon

                model.showAppName = connectiedStores[i].show_app_name

                model.showCountryFlag = connectiedStores[i].show_country_flag

                model.showCountryName = connectiedStores[i].show_country_name

                model.showSiteUrl = connectiedStores[i].show_site_url

                model.appId = connectiedStores[i].app_id.toString()

                model.isSelected = false

                if (connectiedStores[i].site_url != null && connectiedStores[i].site_url!!.length > 0) {
                    // URLs starting with "http" are shown without their scheme
                    if (connectiedStores[i].site_url!!.startsWith("http", false)) {
                        model.siteUrl = connectiedStores[i].site_url!!.replace("https://", "").replace("http://", "")
                    } else {
                        model.siteUrl = connectiedStores[i].site_url
                    }
                }

                // The country flag takes precedence over the app icon when both flags are 1. For
                // example, country_iso "DE" gives flag_url + "de.png". When neither flag is 1,
                // iconUrl is left unset.
                if (connectiedStores[i].show_country_flag != null && connectiedStores[i].show_country_flag == 1) {
                    model.iconUrl =
                        misSettings?.aws_directory?.countriesFlagUrl?.flag_url + (connectiedStores[i].country_iso?.lowercase(
                            Locale.getDefault()
                        )) + ".png"
                } else if (connectiedStores[i].show_app_icon != null && connectiedStores[i].show_app_icon == 1) {
                    model.iconUrl =
                        misSettings?.aws_url + "/" + connectiedStores[i].user_id + "/" + connectiedStores[i].app_id + "/" + misSettings?.aws_directory?.appIcon?.display + connectiedStores[i].app_icon_image?.lowercase(
                            Locale.getDefault()
                        )
                }
                modelList.add(model)


                // The config is rebuilt, and the view receives it, on every pass of the outer
                // loop, each time with the models added so far. The last pass carries the full
                // list.
                val config = app.teldario.ui.TeldaRioConfig().apply {

                    if (connectiedStores.isNotEmpty()) {
                        for (store in connectiedStores) {
                            // A parent store sets the title (only if it is non-empty), the
                            // location and distance switches, and the layout type: 1 for
                            // "layout-1", 0 for anything else. If several stores are parents, the
                            // last one wins.
                            if (store.is_parent() == 1) {

                                if (!store.title.isNullOrEmpty()) {
                                    title = store.title!!
                                }

                                showLocations = store.showLocations == 1
                                showDistance = store.showDistance == 1

                                layoutType =
                                    if (store.layout == "layout-1") 1 else 0
                            }

                            // This reads showLocations as it stands so far in this config. Stores
                            // listed before the parent are therefore checked against whatever the
                            // config held before any parent was seen.
                            if (showLocations) {
                                store.mapCoordinates?.let { m ->


                                    if (m.latitude != null && m.longitude != null) {

                                        // With no marker image, the icon URL is an empty string.
                                        // Otherwise it is built from the app-level aws_url,
                                        // user_id and app_id, not from the store's own values.
                                        val iconURL = if (store.locationMarkerImage.isNullOrEmpty()) {
                                            ""
                                        } else {
                                            misSettings?.aws_url + "/" + misSettings?.user_id + "/" + misSettings?.app_id + "/" + (misSettings?.aws_directory?.icons?.flaticon) + store.locationMarkerImage
                                        }
                                        // A marker is added only when the markers list is
                                        // non-null. Missing coordinates fall back to 0.0, and
                                        // missing colours fall back to "#838383" for the icon and
                                        // "#FF4848" for the fill.
                                        markers?.add(
                                            TeldaRioConfig.Store(
                                                isParent = store.is_parent() ?: -1,
                                                pinLat = store.mapCoordinates?.latitude ?: 0.0,
                                                pinLong = store.mapCoordinates?.longitude ?: 0.0,
                                                storeUrl = store.app_id.toString(),
                                                iconUrl = iconURL,
                                                storeImage = store.app_name ?: "",
                                                storeTitle = store.country_name ?: "",
                                                iconColor =store.locationMarkerColorObject?.app_data?.colors?.getOrNull(0)?.hex ?: "#838383",
                                                fillColor = store.selectedLocationMarkerColorObject?.app_data?.colors?.getOrNull(0)?.hex ?: "#FF4848",
                                                blackIcon = store.isBlackIcon() ?: 0
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }

                // Pass to compose view
                amsTeldaRio.h(
                    modelList.toList(),
                    config
                )
            }
        }
    }
}
