/*
 * Builds the app's side navigation menu from settings cached on the device and handles taps on it,
 * using one of two menu views. onViewCreated loads the settings, chooses CMS mode or pro mode from
 * the side_menu block, shows one view and hides the other, and fills the visible one. CMS mode
 * gives a flat sorted item list plus email, phone and share entries; pro mode gives nested primary
 * and secondary item trees plus styling held in a SideMenuState. The menu views call back through
 * the SideMenuListener methods, which start share, dial, mail or activity intents, open a
 * sub-menu, or pass other items to the hosting HomeActivity. Those callbacks read settingsResponse
 * and isCmsMenuMode, so they depend on onViewCreated having run first.
 */
package app.onboarding

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ShareCompat
import app.DrateTor.android.R
import app.DrateTor.android.network.response.settingsResponse.BottomMenuItem
import app.DrateTor.android.network.response.settingsResponse.CustomProMenus
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse
import app.DrateTor.android.network.response.settingsResponse.SideMenu
import app.DrateTor.android.ui.activities.AuthActivity
import app.DrateTor.android.ui.activities.HomeActivity
import app.sidemenu.SideMenuListener
import app.sidemenu.SideMenuState
import app.theme2.Node
import app.ads.AppLog
import app.ads.ColorUtils
import app.logging.DebugLog
import app.util.ViewUtils
import app.viewmodel.SplashViewModel
import app.viewmodel2.BaseFragment
import app.viewmodel2.BaseRepository
import app.data.SplashRepository
import app.network2.ApiClient
import app.network2.SettingsCache
import app.network2.icons
import app.views.binding.FragmentSideMenuBinding
import com.appmysite.baselibrary.sidemenu.AMSNewSliderMenu
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView
import com.appmysite.baselibrary.sidemenu.AMSSubSideMenuView
import com.onesignal.R as OneSignalR
import androidx.viewbinding.ViewBinding

/**
 * Acts as the SideMenuListener for all three menu views it hosts, so taps in the drawer, the
 * slider or the sub-menu come back to the override methods below. The binding is held as a plain
 * ViewBinding and cast to FragmentSideMenuBinding wherever a view is needed.
 */
class SideMenuFragment : BaseFragment<SplashViewModel, ViewBinding, BaseRepository>(), SideMenuListener {
    /**
     * Styling and item trees for the slider menu. They are filled only on the pro path of
     * onViewCreated and handed to sliderMenu at its end.
     */
    private val menuConfig : SideMenuState = SideMenuState()
    /**
     * Set from SettingsCache in onViewCreated and null until then. While it is null, the callbacks
     * that read customer_information skip their action.
     */
    private var settingsResponse: SettingsResponse? = null
    private var mExistName = ArrayList<String>()
    /**
     * Views taken from the binding in onViewCreated; subSideMenu is assigned again in
     * onItemSelected.
     */
    private var sideMenuView: AMSSideMenuView? = null
    private var subSideMenu: AMSSubSideMenuView? = null
    private var sliderMenu: AMSNewSliderMenu? = null
    /**
     * True when the settings carry no usable pro side-menu config, as worked out in onViewCreated.
     * It decides which view is shown and where sendEmailItem takes its address from. Starting true
     * means a fragment whose setup stopped before the mode check acts in CMS mode.
     */
    private var isCmsMenuMode = true
    override fun getViewModelClass(): Class<SplashViewModel> {
        return SplashViewModel::class.java
    }

    /**
     * Builds a SplashRepository over a fresh API service, with its second and third constructor
     * arguments passed as null.
     */
    override fun createRepository(): BaseRepository {
        val apiService = ApiClient.createApiService()
        return SplashRepository(apiService, null, null)
    }
    /**
     * Opens the system share chooser with share_app_value from customer_information as plain text.
     * Does nothing when that value is null or empty.
     */
    override fun onClose() {
        val shareValue: String? = settingsResponse?.appearance?.customer_information?.share_app_value
        if (!shareValue.isNullOrEmpty()) {
            val context = requireContext()
            val shareText: String? = settingsResponse?.appearance?.customer_information?.share_app_value
            val shareIntent = ShareCompat.IntentBuilder(context)
                .setType("text/plain")
                .setText(shareText)
                .intent
            context.startActivity(Intent.createChooser(shareIntent, "Share URL"))
        }
    }

    /**
     * Starts AuthActivity with FromStartUp set to false in its extras. No settings are read here.
     */
    override fun onShare() {
        DebugLog.log("APpSam", "On Menu Clicked")
        val intent = Intent(requireActivity(), AuthActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("FromStartUp", false)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Shows the sub-menu overlay for a tapped item. It sets the title (empty when the item has
     * none), passes the item, the menu state and the RTL flag to it, and registers this fragment
     * as its listener so its taps come back here. onHome hides the overlay again.
     */
    override fun onItemSelected(
        item: Node,
        menu: SideMenuState?,
        isRTL: Boolean
    ) {
        (binding as FragmentSideMenuBinding).amsSideSubMenu.visibility = View.VISIBLE
        subSideMenu = (binding as FragmentSideMenuBinding).amsSideSubMenu
        subSideMenu?.setTitleName(item.title ?: "")
        subSideMenu?.c(item, menu, isRTL)
        subSideMenu?.setAMSSideSubMenuListener(this)
    }

    /**
     * Pushes a new SettingsFragment through the base class's addFragment.
     */
    override fun onDismiss() {
        addFragment(SettingsFragment())
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
     * needed. If no app can handle it, startActivity throws, and the exception is caught and
     * printed.
     */
    override fun onOpen() {
        val mobilePhone: String? = settingsResponse?.appearance?.customer_information?.business_phone_value
        if (!mobilePhone.isNullOrEmpty()) {
            val phoneNumber: String? = settingsResponse?.appearance?.customer_information?.business_phone_value
            val phoneCallIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
            try {
                startActivity(phoneCallIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBack() {
    }

    /**
     * Routes a tapped node by its type, compared case-insensitively. Email, share and phone are
     * handled here, and any other type is turned into a BottomMenuItem and opened through
     * HomeActivity. Failures are caught and only printed, including a host that is not
     * HomeActivity or an unparsable position.
     */
    override fun onSubItemClick(position: Node) {
        try {
            val type = position.type ?: ""
            if (type.equals("email", true)) {
                sendEmailItem(position)
            } else if (type.equals("share", true)) {
                shareItem(position)
            } else if (type.equals("phone", true)) {
                // Phone items dial the node's own value, not the business phone from settings. An
                // empty value does nothing.
                if (!position.value.isNullOrEmpty()) {
                    val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${position.value}"))
                    try {
                        startActivity(callIntent)
                    } catch (cmsException: Exception) {
                        cmsException.printStackTrace()
                    }
                }
            } else {
                // Mirrors the node as a bottom-menu entry so HomeActivity can look it up or build
                // a fragment for it. position must hold a decimal integer: null throws at !!, and
                // text such as "2a" throws NumberFormatException, both ending in the outer catch.
                // title, rank and type go through toString, so a null there becomes the text
                // "null".
                val menuItem = BottomMenuItem(
                    position.index.toString(),
                    position.key,
                    position.key,
                    "",
                    0,
                    position.icon,
                    null,
                    null,
                    null,
                    position.title.toString(),
                    Integer.parseInt(position.position!!),
                    Integer.parseInt(position.position!!),
                    position.rank.toString(),
                    position.type.toString(),
                    1,
                    null,
                    position.url,
                    null
                )
                // -1 means no existing bottom-menu entry matches. In that case a new fragment is
                // created and added when createFragment returns one. Otherwise the matching entry
                // is selected, but only while this fragment is still attached.
                val index = (requireActivity() as HomeActivity).findMatchingMenuIndex(menuItem)
                if (index == -1) {
                    val fragment = (requireActivity() as HomeActivity).createFragment(false, menuItem)
                    if (fragment != null) {
                        addFragment(fragment)
                    }
                } else {
                    if (isAdded) {
                        (requireActivity() as HomeActivity).selectPosition(index)
                    }
                }
            }
        } catch (cmsException: Exception) {
            cmsException.printStackTrace()
        }
    }
    /**
     * Hands this fragment to HomeActivity.showFragment. A host that is not HomeActivity throws,
     * and the exception is caught.
     */
    override fun onLogout() {
        try {
            (requireActivity() as HomeActivity).showFragment(this)
        } catch (e : Exception){
            e.printStackTrace()
        }
    }

    /**
     * In either menu mode, starts an ACTION_SENDTO mailto intent to business_email_value from
     * customer_information. An empty address does nothing, and a device with no mail app throws,
     * which is caught.
     */
    override fun onRate() {
        try {
            if (isCmsMenuMode) {
                val email: String? = settingsResponse?.appearance?.customer_information?.business_email_value
                if (!email.isNullOrEmpty()) {
                    val customerEmail: String? = settingsResponse?.appearance?.customer_information?.business_email_value
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:$customerEmail")
                    requireActivity().startActivity(intent)
                }
            } else {
                val email: String? = settingsResponse?.appearance?.customer_information?.business_email_value
                if (!email.isNullOrEmpty()) {
                    val customerEmail: String? = settingsResponse?.appearance?.customer_information?.business_email_value
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:$customerEmail")
                    requireActivity().startActivity(intent)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the sub-menu overlay shown by onItemSelected.
     */
    override fun onHome() {
        (binding as FragmentSideMenuBinding).amsSideSubMenu.visibility = View.GONE
    }

    /**
     * Binds fragment_menu by hand. Each required child is looked up in turn, and once all three
     * are found they are wrapped together with the root, which must be a FrameLayout.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_menu, container, false)
        // id tracks the view currently being looked up, so the exception below names the first
        // missing one. Example: if ams_new_side_menu is found but ams_side_sub_menu is not, id is
        // ams_side_sub_menu when the checks fall through.
        var id = R.id.ams_new_side_menu
        val amsNewSideMenu =
            ViewUtils.findChildViewById(view, R.id.ams_new_side_menu) as AMSNewSliderMenu?
        if (amsNewSideMenu != null) {
            id = R.id.ams_side_sub_menu
            val amsSideSubMenu =
                ViewUtils.findChildViewById(view, R.id.ams_side_sub_menu) as AMSSubSideMenuView?
            if (amsSideSubMenu != null) {
                id = R.id.sidemenuView
                val sidemenuView = ViewUtils.findChildViewById(view, R.id.sidemenuView) as AMSSideMenuView?
                if (sidemenuView != null) {
                    return FragmentSideMenuBinding(view as FrameLayout, amsNewSideMenu, amsSideSubMenu,
                        sidemenuView
                    )
                }
            }
        }

        // Reached only when one lookup returned null. getResourceName gives the full
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
    /**
     * Builds the whole menu from cached settings. The binding views are read first, then the mode
     * is fixed before views are shown and items are built; pInfoo is read early because both the
     * version labels and the pro config use it. The whole body sits in one try, so an exception at
     * any step is logged and the rest is skipped, leaving the menu partly set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Uses the shared SettingsCache when one exists, otherwise a new instance.
            val settingsCache = SettingsCache.getInstance() ?: SettingsCache()
            settingsResponse = settingsCache.loadSettings(requireContext())
            val menuItems = ArrayList<Node>()
            sideMenuView = (binding as FragmentSideMenuBinding).sidemenuView
            sliderMenu = (binding as FragmentSideMenuBinding).amsNewSideMenu
            subSideMenu = (binding as FragmentSideMenuBinding).amsSideSubMenu
            val sideMenu: SideMenu? = settingsResponse?.appearance?.side_menu
            // CMS mode is chosen when primary_menu_status is missing (which includes a missing
            // side_menu), or when primary_menu, secondary_menu and settings are all null. Example:
            // status 1 with only settings present gives pro mode, while status null with both
            // menus present still gives CMS mode.
            isCmsMenuMode = sideMenu?.primary_menu_status == null || (sideMenu?.primary_menu == null && sideMenu?.secondary_menu == null && sideMenu?.settings == null)
            // Exactly one of the two menu views becomes visible. The other is still configured
            // below but stays hidden.
            if (isCmsMenuMode) {
                onCms()
            } else {
                onPro()
            }
            AppLog.logCustomApp("Side Menu --- $isCmsMenuMode")

            // Both views get this fragment as listener and the same version label, whatever the
            // mode.
            sideMenuView!!.setAMSSideMenuListener(this)
            // Reads this app's own package info for versionName, which is shown with a trailing
            // space.
            val pInfoo = requireActivity().packageManager.getPackageInfo(
                requireActivity().packageName,
                PackageManager.GET_ACTIVITIES
            )
            sideMenuView!!.setVersion("${pInfoo.versionName} ")
            sideMenuView!!.setVersionText("Version")
            val arguments : Bundle ?= getArguments()
            sideMenuView!!.d()

            sliderMenu!!.setAMSSideMenuListener(this)
            sliderMenu!!.setVersion("${pInfoo.versionName} ")
            sliderMenu!!.setVersionText("Version")
            sliderMenu!!.d()

            // The extra calls on both views are made only when the arguments hold fromBottom set
            // to true. Absent arguments, a missing key or false skip them.
            if (arguments != null) {
                try {
                    if (arguments.containsKey("fromBottom")) {
                        val fromBottom = arguments.getBoolean("fromBottom")
                        if (fromBottom) {
                            sideMenuView!!.f()
                            sliderMenu!!.e()
                        }
                    }
                } catch (e: Exception) {
                    AppLog.printException(e)
                }
            }
            // Title comes from general1.title when it is non-empty, otherwise from the app_name
            // string resource.
            if (!settingsResponse?.general1?.title.isNullOrEmpty()) {
                sideMenuView?.setTitleName(settingsResponse?.general1?.title!!)
            } else {
                sideMenuView?.setTitleName(resources.getString(OneSignalR.string.app_name))
            }

            // CMS path: builds a flat list from custom_cms_items, but only when that list exists
            // and side_menu.menu_type is non-empty.
            if (isCmsMenuMode) {
                if (settingsResponse?.appearance?.side_menu?.custom_cms_items != null) {
                    // The cast keeps the same list object, so sorting it in place by item_position
                    // also reorders the list read through settingsResponse in the loop below.
                    // Example: positions 3, 1, 2 become 1, 2, 3, and the node built from position
                    // 1 gets index 0.
                    val _menuItems = settingsResponse?.appearance?.side_menu?.custom_cms_items!! as ArrayList<BottomMenuItem>
                    if (_menuItems.size > 1) {
                        _menuItems.sortWith(compareBy { it.item_position })
                    }
                    if (settingsResponse!!.appearance?.side_menu?.menu_type != null && settingsResponse!!.appearance?.side_menu?.menu_type!!.isNotEmpty()
                    ) {
                        for (i in 0 until settingsResponse?.appearance?.side_menu?.custom_cms_items!!.size) {
                            val item_data = settingsResponse?.appearance?.side_menu?.custom_cms_items!![i]
                            // Only status 1 items become nodes, but index keeps each item's
                            // position in the sorted list, so indices can skip. Example: statuses
                            // 1, 0, 1 give indices 0 and 2.
                            if (item_data.status == 1) {
                                val menuItem = Node()
                                menuItem.index = i
                                menuItem.icon = getBottomIconUrl(item_data)
                                menuItem.title = item_data.item_name
                                menuItem.position = item_data.item_position.toString()
                                menuItem.status = item_data.status
                                menuItem.type = item_data.item_type
                                menuItem.url = item_data.web_view_url
                                menuItem.key = item_data.individual_selected_item_id

                                // In CMS mode, enabled is set per item, and only for an icon color
                                // of exactly "black". Pro items instead take enabled from the
                                // list-wide all-black check.
                                if (!item_data.item_icon_flaticon_color.isNullOrEmpty()
                                    && item_data.item_icon_flaticon_color == "black") {
                                    menuItem.enabled = true
                                }
                                menuItems.add(menuItem)
                            }
                        }
                        if (isCmsMenuMode) {
                            sideMenuView!!.c(menuItems)
                        } else {
                            menuConfig.items = menuItems
                        }
                    }
                }
            } else {
                // Pro path: the primary and secondary menus are each built only when their status
                // is 1 and their list is non-null and non-empty. Otherwise menuConfig keeps
                // whatever items it already had.
                val menu1Items: List<CustomProMenus>? = sideMenu?.primary_menu
                if (sideMenu?.primary_menu_status == 1 && menu1Items != null) {
                    if (menu1Items.isNotEmpty()) {
                        // isAllBlack ends true only if every status-1 item has an icon color of
                        // exactly "black". Disabled items are skipped, and the first active
                        // non-black item stops the scan. Example: black, red (status 0), black
                        // gives true; black, "Black" gives false.
                        var isAllBlack = true
                        for (type in menu1Items) {
                            if (type.status == 1) {
                                if (type.item_icon_flaticon_color.isNullOrEmpty() || (type.item_icon_flaticon_color == "black").not()) {
                                    isAllBlack = false
                                    break
                                }
                            }
                        }
                        for (i in menu1Items.indices) {
                            val type = menu1Items[i]
                            if (type.status == 1) {
                                val menuItem = Node()
                                menuItem.index = i
                                menuItem.icon = getProMenuIconUrl(type)
                                menuItem.title = type.item_name
                                menuItem.position = type.item_position.toString()
                                menuItem.status = type.status
                                menuItem.type = type.item_type
                                menuItem.url = type.web_view_url
                                menuItem.value = type.value
                                menuItem.key = type.individual_selected_item_id
                                // enabled carries the list-wide result to this node and, through
                                // buildMenuItems, to all its descendants. isBlack marks only this
                                // item's own color.
                                menuItem.enabled = isAllBlack
                                if (!type.item_icon_flaticon_color.isNullOrEmpty()
                                        && type.item_icon_flaticon_color == "black") {
                                    menuItem.isBlack = true
                                }
                                // A null children list becomes empty, so buildMenuItems returns an
                                // empty list rather than null.
                                val items = type.children ?: emptyList()
                                menuItem.children = buildMenuItems(items, isAllBlack)
                                menuItems.add(menuItem)
                            }
                        } // primary
                        menuConfig.items = menuItems
                    }
                }
                // Secondary items are built the same way as primary ones, with their own all-black
                // check, but are stored in menuConfig.subItems.
                val subMenuItems = ArrayList<Node>()
                val menu2Items : List<CustomProMenus>? = sideMenu?.secondary_menu
                if (sideMenu?.secondary_menu_status == 1 && menu2Items != null) {
                    if (menu2Items.isNotEmpty()) {
                        var isAllBlack = true
                        for (type in menu2Items) {
                            if (type.status == 1) {
                                if (type.item_icon_flaticon_color.isNullOrEmpty() || (type.item_icon_flaticon_color == "black").not()) {
                                    isAllBlack = false
                                    break
                                }
                            }
                        }
                        for (i in menu2Items.indices) {
                            val type = menu2Items[i]
                            if (type.status == 1) {
                                val subItem = Node()
                                subItem.index = i
                                subItem.icon = getProMenuIconUrl(type)
                                subItem.title = type.item_name
                                subItem.position = type.item_position.toString()
                                subItem.status = type.status
                                subItem.type = type.item_type
                                subItem.url = type.web_view_url
                                subItem.value = type.value
                                subItem.key = type.individual_selected_item_id
                                if (!type.item_icon_flaticon_color.isNullOrEmpty()
                                        && type.item_icon_flaticon_color == "black") {
                                    subItem.isBlack = true
                                }
                                subItem.enabled = isAllBlack
                                val items = type.children ?: emptyList()
                                subItem.children = buildMenuItems(items, isAllBlack)
                                subMenuItems.add(subItem)
                            }
                        } // secondary
                        menuConfig.subItems = subMenuItems
                    }
                }
            }  //Pro

            var contact = StringBuilder()
            var mail = StringBuilder()
            var share = StringBuilder()
            if (isCmsMenuMode) {
                // CMS path: the email, phone and share entries are added only when customer
                // information is enabled (flag 1), in that order. Each entry also needs its own
                // flag to be 1 and both its title and value to be non-empty.
                if (settingsResponse?.appearance?.customer_information?.enable_customer_information_bool == 1) {
                    val s3Url = AppLog.iconBaseUrl()
                    // A null or empty icon leaves its URL string empty.
                    if (!settingsResponse?.appearance?.customer_information?.business_email_icon.isNullOrEmpty()) {
                        mail.append(s3Url)
                        mail.append(settingsResponse?.appearance?.customer_information?.business_email_icon)
                    }

                    if (!settingsResponse?.appearance?.customer_information?.business_phone_icon.isNullOrEmpty()) {
                        contact.append(s3Url)
                        contact.append(settingsResponse?.appearance?.customer_information?.business_phone_icon)
                    }

                    if (!settingsResponse?.appearance?.customer_information?.share_app_icon.isNullOrEmpty()) {
                        share.append(s3Url)
                        share.append(settingsResponse?.appearance?.customer_information?.share_app_icon)
                    }
                    var flaticon_black: Boolean

                    if (settingsResponse?.appearance?.customer_information?.enable_business_email_bool == 1) {
                        if (!settingsResponse?.appearance?.customer_information?.business_email_title.isNullOrEmpty() && !settingsResponse?.appearance?.customer_information?.business_email_value.isNullOrEmpty()) {
                            // flaticon_black is true only for an icon color of exactly "black",
                            // checked case-sensitively, so null, empty or "Black" give false. The
                            // same rule applies to phone and share below.
                            flaticon_black = (settingsResponse?.appearance?.customer_information?.business_email_iconcolor != null && settingsResponse?.appearance?.customer_information?.business_email_iconcolor!!.isNotEmpty()) && settingsResponse?.appearance?.customer_information?.business_email_iconcolor.equals("black")
                            sideMenuView!!.g(
                                settingsResponse?.appearance?.customer_information?.business_email_title!!,
                                mail.toString(),
                                flaticon_black
                            )
                        }
                    }
                    if (settingsResponse?.appearance?.customer_information?.enable_business_phone_bool == 1) {
                        if (!settingsResponse?.appearance?.customer_information?.business_phone_title.isNullOrEmpty() && !settingsResponse?.appearance?.customer_information?.business_phone_value.isNullOrEmpty()) {
                            flaticon_black = (settingsResponse?.appearance?.customer_information?.business_phone_iconcolor != null && settingsResponse?.appearance?.customer_information?.business_phone_iconcolor!!.isNotEmpty()) && settingsResponse?.appearance?.customer_information?.business_phone_iconcolor.equals("black")
                            sideMenuView!!.e(
                                settingsResponse?.appearance?.customer_information?.business_phone_title!!,
                                contact.toString(),
                                flaticon_black
                            )
                            DebugLog.log("CallUrl", contact.toString())
                        }
                    }
                    if (settingsResponse?.appearance?.customer_information?.enable_share_app_bool == 1) {
                        if (!settingsResponse?.appearance?.customer_information?.share_app_title.isNullOrEmpty() && !settingsResponse?.appearance?.customer_information?.share_app_value.isNullOrEmpty()) {
                            flaticon_black = (settingsResponse?.appearance?.customer_information?.share_app_iconcolor != null && settingsResponse?.appearance?.customer_information?.share_app_iconcolor!!.isNotEmpty()) && settingsResponse?.appearance?.customer_information?.share_app_iconcolor.equals("black")
                            sideMenuView!!.h(
                                settingsResponse?.appearance?.customer_information?.share_app_title!!,
                                share.toString(),
                                flaticon_black
                            )
                        }
                    }
                }
            } else {
                // Pro path: styling from side_menu.settings goes into menuConfig. When settings is
                // null, sliderMenu still gets menuConfig with no styling set here, plus whatever
                // items were built above.
                var menu_logo = ""
                val settings = settingsResponse?.appearance?.side_menu?.settings
                if (settings != null) {
                    // Color objects go through ColorUtils.toGradient. Single-color fields keep
                    // only the gradient's first color, or null when it has no color list.
                    menuConfig.menuBackground = ColorUtils.toGradient(settings.menu_bg_colour_object?.app_data)
                    // A null menu_bar_type keeps the default bar type.
                    settings.menu_bar_type?.let { menuConfig.menuBarType = it }
                    menuConfig.menuText = settings.menu_text
                    if (settings.menu_logo.isNotEmpty()) {
                        // The logo URL joins aws_url, user_id and app_id with slashes, then
                        // appends the flaticon directory and the logo name with no separator
                        // between them. Example: aws_url "u", user_id 7, app_id 9, directory "d/"
                        // and logo "x.png" give "u/7/9/d/x.png". A null part is appended as the
                        // text "null".
                        menu_logo = StringBuilder()
                            .append(settingsResponse?.aws_url).append('/')
                            .append(settingsResponse?.user_id).append('/')
                            .append(settingsResponse?.app_id).append('/')
                            .append(settingsResponse?.aws_directory?.icons?.flaticon)
                            .append(settings.menu_logo)
                            .toString()
                    }
                    // An empty menu_logo leaves menuLogo as the empty string.
                    menuConfig.menuLogo = menu_logo
                    menuConfig.enableVersion()
                    // versionText is set on SideMenuState itself rather than on this instance, so
                    // every state object sees the same value.
                    SideMenuState.versionText = "Version " + pInfoo.versionName
                    menuConfig.menuBorderColor = ColorUtils.toGradient(settings.menu_border_colour_object?.app_data).colors?.get(0)
                    menuConfig.menuTextColor = ColorUtils.toGradient(settings.menu_text_colour_object?.app_data).colors?.get(0)
                    menuConfig.primaryTextColor = ColorUtils.toGradient(settings.primary_menu_text_color_object?.app_data).colors?.get(0)
                    menuConfig.primaryIconColor = ColorUtils.toGradient(settings.primary_menu_icon_color_object?.app_data).colors?.get(0)
                    menuConfig.primaryGridBorderColor = ColorUtils.toGradient(settings.primary_menu_grid_border_colour_object?.app_data).colors?.get(0)
                    menuConfig.primaryGridBackground = ColorUtils.toGradient(settings.primary_menu_grid_bg_colour_object?.app_data)
                    menuConfig.primaryIconShape = settings.primary_menu_icon_shape
                    // These flags arrive as integers. Only 1 turns a feature on; any other value,
                    // including null, turns it off.
                    menuConfig.primaryShowGrid = settings.primary_menu_show_grid_layout == 1
                    menuConfig.primaryShowText = settings.primary_menu_show_text == 1
                    menuConfig.primaryShowIcons = settings.primary_menu_show_icons == 1
                    menuConfig.primaryGridColumns = settings.primary_menu_grid_column
                    menuConfig.secondaryTextColor = ColorUtils.toGradient(settings.secondary_menu_text_color_object?.app_data).colors?.get(0)
                    menuConfig.secondaryIconColor = ColorUtils.toGradient(settings.secondary_menu_icon_color_object?.app_data).colors?.get(0)
                    menuConfig.secondaryGridBorderColor = ColorUtils.toGradient(settings.secondary_menu_grid_border_color_object?.app_data).colors?.get(0)
                    menuConfig.secondaryGridBackground = ColorUtils.toGradient(settings.secondary_menu_grid_bg_color_object?.app_data)
                    menuConfig.secondaryIconShape = settings.secondary_menu_icon_shape
                    menuConfig.secondaryShowGrid = settings.secondary_menu_show_grid_layout == 1
                    menuConfig.secondaryShowText = settings.secondary_menu_show_text == 1
                    menuConfig.secondaryShowIcons = settings.secondary_menu_show_icons == 1
                    menuConfig.secondaryGridColumns = settings.secondary_menu_grid_column
                }
                // Passes the filled config first, then the primary and secondary node lists taken
                // from it.
                sliderMenu!!.c(menuConfig)
                sliderMenu!!.f(menuConfig.items, menuConfig.subItems)
            }
        } catch (e: Exception) {
            AppLog.printException(e)
        }
    }

    /**
     * Pro mode shows the slider menu and hides the CMS drawer.
     */
    private fun onPro() {
        (binding as FragmentSideMenuBinding).sidemenuView.visibility = View.GONE
        (binding as FragmentSideMenuBinding).amsNewSideMenu.visibility = View.VISIBLE
    }

    /**
     * CMS mode shows the drawer and hides the slider menu.
     */
    private fun onCms() {
        (binding as FragmentSideMenuBinding).sidemenuView.visibility = View.VISIBLE
        (binding as FragmentSideMenuBinding).amsNewSideMenu.visibility = View.GONE
    }

    /**
     * Email items in CMS mode always use business_email_value from settings and ignore the node;
     * in pro mode they use the node's own value. An empty address does nothing, and any failure to
     * start the mail app is caught and printed.
     */
    fun sendEmailItem(menuItem: Node) {
        try {
            if (isCmsMenuMode) {
                val email: String? =
                    settingsResponse?.appearance?.customer_information?.business_email_value
                if (!email.isNullOrEmpty()) {
                    val cemail: String? =
                        settingsResponse?.appearance?.customer_information?.business_email_value
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:$cemail")
                    requireActivity().startActivity(intent)
                }
            } else {
                val email: String? = menuItem.value
                if (!email.isNullOrEmpty()) {
                    val cemail: String? = menuItem.value
                    val intent = Intent(Intent.ACTION_SENDTO)
                    intent.data = Uri.parse("mailto:$cemail")
                    requireActivity().startActivity(intent)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the share chooser with the node's own value as plain text, and does nothing when that
     * value is empty. This method does not catch failures itself; when it is called from
     * onSubItemClick, that method's catch covers it.
     */
    fun shareItem(menuItem: Node) {
        val shareText: String? = menuItem.value
        if (!shareText.isNullOrEmpty()) {
            val context = requireContext()
            val shareIntent = ShareCompat.IntentBuilder(context)
                .setType("text/plain")
                .setText(menuItem.value)
                .intent
            context.startActivity(Intent.createChooser(shareIntent, "Share URL"))
        }
    }

    companion object {
        /**
         * Recursively turns pro menu entries into nodes. Only status-1 entries are kept, index
         * keeps each entry's position in subItems, and every level gets the same isAllBlack as
         * enabled. Depth follows the children data, and an empty or all-disabled input returns an
         * empty list.
         */
        fun buildMenuItems(
            subItems: List<CustomProMenus>,
            isAllBlack: Boolean
        ): ArrayList<Node> {
            val result = ArrayList<Node>()
            for (i in subItems.indices) {
                val type = subItems[i]
                if (type.status == 1) {
                    val menuItem = Node()
                    menuItem.index = i
                    menuItem.icon = getProMenuIconUrl(type)
                    menuItem.title = type.item_name
                    menuItem.position = type.item_position.toString()
                    menuItem.status = type.status
                    menuItem.type = type.item_type
                    menuItem.url = type.web_view_url
                    menuItem.value = type.value
                    menuItem.key = type.individual_selected_item_id

                    if (type.item_icon_flaticon_color.isNullOrEmpty().not() && type.item_icon_flaticon_color == "black") {
                        menuItem.isBlack = true
                    }
                    menuItem.enabled = isAllBlack
                    val items = type.children ?: emptyList()
                    menuItem.children = buildMenuItems(
                        items,
                        isAllBlack
                    )
                    result.add(menuItem)
                }
            }
            return result
        }

        /**
         * Picks a base URL by item_icon_type and appends item_icon: "regular" uses AppLog.appUrl,
         * "bold" apiUrl, "light" adminUrl, and any other type, including null, siteUrl. Matching
         * is exact, so "Bold" falls to siteUrl. Example: bold with home.png gives apiUrl followed
         * by home.png. A null or empty icon gives the empty string.
         */
        fun getBottomIconUrl(item: BottomMenuItem): String {
            if (!item.item_icon.isNullOrEmpty()) {
                val flaticon = item.item_icon_type
                val icon = item.item_icon
                val sb: StringBuilder
                when (flaticon) {
                    "regular" -> {
                        sb = StringBuilder(AppLog.appUrl)
                        sb.append(icon)
                    }

                    "bold" -> {
                        sb = StringBuilder(AppLog.apiUrl)
                        sb.append(icon)
                    }

                    "light" -> {
                        sb = StringBuilder(AppLog.adminUrl)
                        sb.append(icon)
                    }

                    else -> {
                        sb = StringBuilder(AppLog.siteUrl)
                        sb.append(icon)
                    }
                }
                return sb.toString()
            }
            return ""
        }

        /**
         * Uses the same type-to-base mapping as getBottomIconUrl, but for pro menu entries. It
         * serves buildMenuItems and both pro loops in onViewCreated.
         */
        fun getProMenuIconUrl(type: CustomProMenus): String {
            return if (!type.item_icon.isNullOrEmpty()) {
                val flaticon = type.item_icon_type
                val icon = type.item_icon
                when (flaticon) {
                    "regular" -> StringBuilder(AppLog.appUrl).apply { append(icon) }.toString()
                    "bold" -> StringBuilder(AppLog.apiUrl).apply { append(icon) }.toString()
                    "light" -> StringBuilder(AppLog.adminUrl).apply { append(icon) }.toString()
                    else -> StringBuilder(AppLog.siteUrl).apply { append(icon) }.toString()
                }
            } else {
                ""
            }
        }
    }
}
