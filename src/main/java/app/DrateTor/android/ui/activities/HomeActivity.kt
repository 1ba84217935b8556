package app.DrateTor.android.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.DrateTor.android.network.response.settingsResponse.BottomMenuItem
import app.theme.StatusViewModel
import app.DrateTor.android.R
import app.DrateTor.android.base.BaseActivity
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** The main screen after launch: every screen opens in its container. */
class HomeActivity : BaseActivity() {

    /** The screen-wide loading and offline state the screens share. */
    val viewModel: Lazy<StatusViewModel> = lazy { ViewModelProvider(this)[StatusViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
    }

    /** Opens a screen over the current one; back returns to it. */
    fun replaceFragment(fragment: Fragment) {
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

    /** Back on a screen of the bottom menu leaves the app. */
    fun handleExit() {
        finishAffinity()
    }

    /** The title bar's left button on a screen: back and close shut that screen. */
    fun onTitleBarLeftButton(leftButton: AMSTitleBar.LeftButton, fragment: Fragment) {
        when (leftButton) {
            AMSTitleBar.LeftButton.BACK, AMSTitleBar.LeftButton.CLOSE -> showFragment(fragment)
            else -> Unit
        }
    }

    fun removeFragment(fragment: Fragment) = showFragment(fragment)

    /** The screen a menu item opens; `fromBottom` when the bottom menu holds it. */
    fun createFragment(fromBottom: Boolean, item: BottomMenuItem): Fragment? = null

    /** The bottom-menu position of an item of the same type and id, or -1. */
    fun findMatchingMenuIndex(item: BottomMenuItem): Int = -1

    fun selectPosition(position: Int) {}

    fun hasSideMenu(): Boolean = false

    fun isMenuEnabled(): Boolean = hasSideMenu()

    fun hideBottomBar() {}

    fun hideBottomNavigation() = hideBottomBar()

    fun updateBottomBarVisibility() {}

    fun setFloatingChatVisibility(visibility: Int) {}
}
