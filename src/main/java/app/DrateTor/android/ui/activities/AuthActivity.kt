/*
 * Hosts the sign-in flow. It applies the saved locale, then puts either GettingStartedFragment or
 * MyAppsFragment into R.id.container, and on destruction stops LoginService if it is running.
 */
package app.DrateTor.android.ui.activities

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import app.DrateTor.android.R
import app.DrateTor.android.base.BaseActivity
import app.DrateTor.android.services.LoginService
import app.network2.AppConstants
import app.onboarding.GettingStartedFragment
import app.onboarding.MyAppsFragment

class AuthActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPreferences =
            getSharedPreferences("CMS_SHARED_PREFERENCES", MODE_PRIVATE)
        // applyLocale receives the langLocal preference, or the string 0 when none is saved.
        applyLocale(sharedPreferences.getString("langLocal", "0").toString())
        setContentView(R.layout.activity_auth)
        // Determine whether to show the getting started fragment
        val intent = intent
        val bundle = intent.extras
        var hideGetStart = true
        if (null != bundle) {
            try {
                // hideGetStart stays true unless the extras carry FromStartUp, so only
                // FromStartUp=false reaches the login check. If reading the extra throws, it
                // remains true.
                hideGetStart = if (bundle.containsKey("FromStartUp")) {
                    bundle.getBoolean("FromStartUp")
                } else {
                    true
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        } else {
            hideGetStart = true
        }
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        if (hideGetStart) {
            // Display the getting started fragment
            transaction.add(R.id.container, GettingStartedFragment())
        } else {
            // Display an appropriate fragment based on whether the user is logged in
            AppConstants.adminToken = sharedPreferences.getString("admin_token", "0").toString()
            // A token counts as a login only when it is neither empty nor the default 0. For
            // example, FromStartUp=false with admin_token abc shows MyAppsFragment; with no saved
            // token, the default 0 leads to GettingStartedFragment.
            if (!AppConstants.adminToken.equals("") && !AppConstants.adminToken.equals("0")) {
                transaction.replace(R.id.container, MyAppsFragment())

            } else {
                transaction.add(R.id.container, GettingStartedFragment())
            }
        }
        transaction.commit()
        // Use dark status bar icons
        val decorView = window.decorView
        // OR-ing keeps the flags already set and adds dark status bar icons.
        decorView.systemUiVisibility = decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

    }
    override fun onDestroy() {
        val mIntent = Intent(this, LoginService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // From Android O, getRunningServices lists only this app's own services, which is
            // enough to find LoginService. Below O the service is not stopped here.
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (LoginService::class.java.name == service.service.className) {
                    stopService(mIntent)
                    break
                }
            }
        }
        super.onDestroy()
    }
}
