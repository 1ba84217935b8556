package app.DrateTor.android.ui.activities

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.DrateTor.android.network.response.settingsResponse.BottomMenuItem
import app.DrateTor.android.network.response.settingsResponse.SettingsResponse
import app.theme.StatusViewModel
import app.DrateTor.android.R
import app.DrateTor.android.base.BaseActivity
import app.ads.ColorUtils
import app.network2.SettingsCache
import app.onboarding.BottomMenuItemPositionComparator
import app.onboarding.SideMenuFragment
import app.theme2.ColorValue
import app.theme2.MenuItem
import app.theme2.TileConfig
import app.translate.bottombar.BottomBarListener
import app.translate.bottombar.MoreItemListener
import com.appmysite.baselibrary.bottombar.AMSBottomBarView
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/**
 * The main screen after launch: the bottom menu from the saved settings, the side menu, and the container every
 * screen opens in. The first bottom-menu item's screen opens on start.
 */
open class HomeActivity : BaseActivity(), BottomBarListener, MoreItemListener {

    /** The screen-wide loading and offline state the screens share. */
    val viewModel: Lazy<StatusViewModel> = lazy { ViewModelProvider(this)[StatusViewModel::class.java] }

    private var settings: SettingsResponse? = null

    /** The enabled bottom-menu items in position order, as the bar shows them. */
    val bottomMenuItems = ArrayList<BottomMenuItem>()

    lateinit var bottomBar: AMSBottomBarView
    private lateinit var floatingChat: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        bottomBar = findViewById(R.id.bottom_bar)
        floatingChat = findViewById(R.id.floating_chat)
        settings = SettingsCache.getInstance().loadSettings(this)
        setupBottomMenu()
        setFloatingChatVisibility(View.VISIBLE)
        if (savedInstanceState == null && bottomMenuItems.isNotEmpty()) {
            bottomBar.selectTab(0)
        }
    }

    /** Builds the bottom bar from the settings' bottom menu: the enabled items, by position. */
    private fun setupBottomMenu() {
        val bottomMenu = settings?.appearance?.bottom_menu
        bottomMenuItems.clear()
        bottomMenu?.bottom_menu_items?.filter { it.status == 1 }
            ?.sortedWith(BottomMenuItemPositionComparator())
            ?.let { bottomMenuItems.addAll(it) }
        val menuItems = bottomMenuItems.map { item ->
            MenuItem().apply {
                name = item.item_name
                url = SideMenuFragment.getBottomIconUrl(item)
                visible = true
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
        val fragment: Fragment = when (item.item_type.lowercase()) {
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
        (sheet as? AMSBottomBarView.MoreListFragment)?.listener = this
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

    /** Back on a screen of the bottom menu leaves the app. */
    fun handleExit() {
        finishAffinity()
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
}
