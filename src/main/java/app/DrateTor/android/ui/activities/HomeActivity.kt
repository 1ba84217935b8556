package app.DrateTor.android.ui.activities

import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import app.DrateTor.android.network.response.settingsResponse.BottomMenuItem
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse
import app.theme.StatusViewModel
import app.DrateTor.android.R
import app.DrateTor.android.base.BaseActivity
import app.ads.ColorUtils
import app.bottomsheet.ConfirmDialog
import app.bottomsheet.DialogTexts
import app.ui.lambdas.HomeExitDialogListener
import app.network2.NetworkChecker
import app.network2.SettingsCache
import dg.l_2
import app.onboarding.SideMenuFragment
import app.onboarding.CategoryListFragment
import app.onboarding.ChatWebViewFragment
import app.onboarding.PageDetailFragment
import app.onboarding.PageListFragment
import app.onboarding.PostBlogListFragment
import app.onboarding.PostTagsComposeFragment
import app.onboarding.ProfileFragment
import app.onboarding.SearchFragment
import app.onboarding.SettingsFragment
import app.onboarding.WebViewFragment
import app.DrateTor.android.services.takePendingNotificationItem
import app.theme2.ColorValue
import app.theme2.MenuItem
import app.theme2.TileConfig
import app.viewmodel.UiStateViewModel
import app.translate.bottombar.BottomBarListener
import app.translate.bottombar.MoreBottomSheetFragment
import app.translate.bottombar.MoreItemListener
import com.appmysite.baselibrary.bottombar.AMSBottomBarView
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/**
 * The main screen after launch: the bottom menu from the saved settings, the side menu, and the container every
 * screen opens in. The first bottom-menu item's screen opens on start.
 */
open class HomeActivity : BaseActivity(), BottomBarListener, MoreItemListener {

    /** The screen-wide loading and offline state the screens share. */
    @Suppress("UNCHECKED_CAST")
    val viewModel: Lazy<StatusViewModel> = ViewModelLazy(
        StatusViewModel::class,
        ViewModelStoreProducer(this) as () -> ViewModelStore,
        DefaultViewModelFactoryProducer(this) as () -> ViewModelProvider.Factory,
        CreationExtrasProducer(this) as () -> CreationExtras
    )

    private var settings: SettingsResponse? = null

    /** The enabled bottom-menu items in position order, as the bar shows them. */
    val bottomMenuItems = ArrayList<BottomMenuItem>()

    lateinit var bottomBar: AMSBottomBarView
    private lateinit var floatingChat: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyLanguage(getSharedPreferences("CMS_SHARED_PREFERENCES", MODE_PRIVATE).getString("langLocal", "0").toString())
        setContentView(R.layout.activity_home)
        bottomBar = findViewById(R.id.bottom_bar)
        floatingChat = findViewById(R.id.floating_chat)
        floatingChat.setOnClickListener {
            replaceFragment(ChatWebViewFragment().apply { arguments = Bundle().apply { putBoolean("fromBottom", false) } })
        }
        settings = SettingsCache.getInstance().loadSettings(this)
        ColorUtils.setOfflineMode(this, ColorUtils.isOfflineModeEnabled(this))
        setupBottomMenu()
        // A screen's refresh (the profile after logout) shows the current bottom-menu screen again.
        ViewModelProvider(this)[UiStateViewModel::class.java].refreshLiveData
            .observe(this) { selectPosition(bottomBar.selectedIndex) }
        setFloatingChatVisibility(View.VISIBLE)
        if (savedInstanceState == null && bottomMenuItems.isNotEmpty()) {
            bottomBar.selectTab(0)
        }
        // A tapped push notification's item opens once home is up.
        takePendingNotificationItem()?.let { item -> createFragment(false, item)?.let { replaceFragment(it) } }
        viewModel.value.loadingState.value = NetworkChecker(this).isNetworkAvailable()
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).registerDefaultNetworkCallback(networkCallback)
    }

    override fun onDestroy() {
        (getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    /** Network up or down goes to the screens' shared state; going offline is told in a toast. */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            viewModel.value.loadingState.postValue(true)
        }

        override fun onLost(network: Network) {
            viewModel.value.loadingState.postValue(false)
            runOnUiThread { l_2.m(getString(R.string.network_offline), HomeToastShower(this@HomeActivity)) }
        }
    }

    /** Builds the bottom bar from the settings' bottom menu: the enabled items, by position. */
    private fun setupBottomMenu() {
        val bottomMenu = settings?.appearance?.bottom_menu
        bottomMenuItems.clear()
        bottomMenu?.bottom_menu_items?.filter { it.status == 1 }
            ?.sortedWith(BottomMenuComparator<BottomMenuItem>())
            ?.let { bottomMenuItems.addAll(it) }
        val menuItems = bottomMenuItems.map { item ->
            MenuItem().apply {
                name = item.item_name
                url = SideMenuFragment.getBottomIconUrl(item)
                visible = true
                iconStyle = item.item_icon_flaticon_color == "black"
            }
        }.toMutableList()
        val style = bottomMenu?.bottom_menu_style
        val config = TileConfig(
            menuItems,
            colorValue(ColorUtils.getBottomMenuTextColor()),
            colorValue(ColorUtils.getBottomMenuIconColor()),
            null,
            colorValue(ColorUtils.getBottomMenuBorderColor()),
            colorValue(ColorUtils.getBottomMenuSelectedTextColor()),
            style?.bottom_menu_show_icon != 0,
            style?.bottom_menu_show_text != 0
        )
        bottomBar.setBottomBarEvent(this)
        bottomBar.setBottomMenuConfig(config)
        bottomBar.setMoreBottomMenuConfig(config)
        bottomBar.setBottomBackgroundColor(ColorUtils.getBottomMenuBackground())
        updateBottomBarVisibility()
    }

    private fun colorValue(hex: String?) = ColorValue().apply { value = hex ?: "" }

    /** The screen a menu item opens; `fromBottom` when the bottom menu holds it. */
    open fun createFragment(fromBottom: Boolean, item: BottomMenuItem): Fragment? {
        val args = Bundle()
        args.putBoolean("fromBottom", fromBottom)
        args.putString("postTitle", item.item_name)
        // One line per item type whose screen is in the build.
        val itemId = item.individual_selected_item_id ?: item.invidual_selected_item_id
        val fragment: Fragment = when (item.item_type.lowercase()) {
            "page" -> PageDetailFragment().also { args.putString("pageId", itemId) }
            "post" -> PageDetailFragment().also { args.putString("postId", itemId); args.putBoolean("fromPost", true) }
            "posts" -> PostBlogListFragment().also { args.putBoolean("allPost", true) }
            "pages" -> PageListFragment().also { args.putBoolean("fromPages", false) }
            "categories" -> CategoryListFragment()
            "tags" -> PostTagsComposeFragment()
            "web_view" -> WebViewFragment().also { args.putString("url", item.web_view_url) }
            "profile" -> ProfileFragment()
            "settings" -> SettingsFragment()
            "search" -> SearchFragment().also { args.putBoolean("fromSearch", true) }
            else -> return null
        }
        fragment.arguments = args
        return fragment
    }

    /** A bottom-menu item was chosen: its screen replaces every open screen. */
    override fun onItemSelected(menuItem: MenuItem, position: Int) {
        val item = bottomMenuItems.getOrNull(position) ?: return
        val fragment = createFragment(true, item) ?: return
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
        updateBottomBarVisibility()
    }

    /** The bar's "More" tab: the sheet of the remaining items. */
    override fun onViewClicked(label: View?) {
        val sheet = bottomBar.getMoreFragment()
        (sheet as? MoreBottomSheetFragment)?.listener = this
        replaceFragment(sheet)
    }

    override fun onBottomBarClick(label: View?) {}

    override fun onTitleChanged(title: String?) {}

    /** An item of the "More" sheet: selected like a tab. */
    override fun onItemClick(item: MenuItem?, position: Int) {
        selectPosition(AMSBottomBarView.MAX_TABS - 1 + position)
    }

    /** Opens a screen over the current one; back returns to it. A screen opened from the side menu closes it. */
    fun replaceFragment(fragment: Fragment) {
        if (supportFragmentManager.findFragmentById(R.id.container) is SideMenuFragment && fragment !is SideMenuFragment) {
            supportFragmentManager.popBackStack()
        }
        // A deeper level overwrites the cache's level lists; the screen gets its own back each time its view is built.
        val levels = SettingsCache.getInstance().let { it.sortedItems to it.filteredItems }
        fragment.viewLifecycleOwnerLiveData.observe(this) { owner ->
            if (owner != null) SettingsCache.getInstance().apply { sortedItems = levels.first; filteredItems = levels.second }
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .commit()
    }

    /** Closes the given screen: back to the one it was opened over, or out of the container. */
    fun showFragment(fragment: Fragment) {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    fun removeFragment(fragment: Fragment) = showFragment(fragment)

    /** Back on a screen of the bottom menu: leaves the app, through the exit sheet's confirm when the settings ask. */
    fun handleExit() {
        if (settings?.general1?.enable_prompt_on_exit != 1) {
            finishAffinity()
            return
        }
        val dialog = ConfirmDialog()
        dialog.arguments = Bundle().apply { putString("bottom_sheet", "logout") }
        val texts = DialogTexts()
        texts.title = getString(R.string.home_exit_title)
        texts.message = getString(R.string.home_exit_message)
        texts.confirmLabel = getString(R.string.home_exit_confirm)
        dialog.labels = texts
        dialog.pendingJob = HomeExitDialogListener(dialog, this)
        dialog.show(supportFragmentManager, dialog.tag)
    }

    /** The title bar's left button on a screen: the menu button opens the side menu, back and close shut that screen. */
    fun onTitleBarLeftButton(leftButton: AMSTitleBar.LeftButton, fragment: Fragment) {
        when (leftButton) {
            AMSTitleBar.LeftButton.MENU -> openSideMenu()
            AMSTitleBar.LeftButton.BACK, AMSTitleBar.LeftButton.CLOSE -> showFragment(fragment)
            else -> Unit
        }
    }

    /** Opens the side menu over the current screen; its close button and back shut it. */
    fun openSideMenu() {
        if (supportFragmentManager.findFragmentById(R.id.container) !is SideMenuFragment) {
            replaceFragment(SideMenuFragment())
        }
    }

    /** The bottom-menu position of an item of the same type and id, or -1. */
    fun findMatchingMenuIndex(item: BottomMenuItem): Int = bottomMenuItems.indexOfFirst {
        it.item_type.equals(item.item_type, true) &&
            (it.individual_selected_item_id ?: "") == (item.individual_selected_item_id ?: "") &&
            (it.web_view_url ?: "") == (item.web_view_url ?: "")
    }

    /** Selects the bottom-menu item at position and opens its screen. */
    fun selectPosition(position: Int) {
        bottomBar.selectTab(position)
    }

    fun hasSideMenu(): Boolean {
        val sideMenu = settings?.appearance?.side_menu ?: return false
        return sideMenu.enable_menu == 1 || sideMenu.primary_menu_status == 1 || sideMenu.secondary_menu_status == 1
    }

    fun isMenuEnabled(): Boolean = hasSideMenu()

    fun hideBottomBar() {
        bottomBar.setBottomBarVisibility(View.GONE)
    }

    fun hideBottomNavigation() = hideBottomBar()

    /** Shows the bottom bar when the settings enable it and it has items. */
    fun updateBottomBarVisibility() {
        val enabled = settings?.appearance?.bottom_menu?.enable_bottom_menu != 0 && bottomMenuItems.isNotEmpty()
        bottomBar.setBottomBarVisibility(if (enabled) View.VISIBLE else View.GONE)
    }

    /** The floating chat button, shown only when the settings ask for it. */
    fun setFloatingChatVisibility(visibility: Int) {
        val chat = settings?.billing?.subscription_add_ons?.customer_support_modules?.chatSetting
        floatingChat.visibility = if (chat?.showFloatingChatIcon == 1) visibility else View.GONE
    }

    /** A location prompt of a web page: its answer goes to the web view screen that asked. */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        (supportFragmentManager.findFragmentById(R.id.container) as? WebViewFragment)
            ?.onGeolocationPermissionResult(requestCode, permissions, grantResults)
    }
}
