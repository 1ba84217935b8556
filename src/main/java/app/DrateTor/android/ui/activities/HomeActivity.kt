package app.DrateTor.android.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.DrateTor.android.R
import app.DrateTor.android.base.BaseActivity
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** The main screen after launch: every screen opens in its container. */
class HomeActivity : BaseActivity() {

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
}
