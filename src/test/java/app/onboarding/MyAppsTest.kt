package app.onboarding

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.DrateTor.android.MainActivity
import app.DrateTor.android.R
import app.DrateTor.android.ui.activities.AuthActivity
import app.network2.AppConstants
import app.testing.TestDevice
import com.appmysite.baselibrary.myapp.AMSMyAppsView
import app.testing.TestDevice.waitFor
import app.testing.TestDevice.views
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The preview sign-in's "my apps": the admin's apps from the server, choosing one, logging out. */
@RunWith(RobolectricTestRunner::class)
class MyAppsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val prefs get() = app.getSharedPreferences("CMS_SHARED_PREFERENCES", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        TestDevice.setUp()
        prefs.edit().putString("admin_token", "ADMIN_TOKEN").apply()
    }

    private fun openAuth() = Robolectric.buildActivity(
        AuthActivity::class.java, Intent(app, AuthActivity::class.java).putExtra("FromStartUp", false)
    ).setup().get()


    private fun listOf(activity: AuthActivity): RecyclerView {
        val root = activity.findViewById<View>(R.id.ams_my_app)
        return views(root).filterIsInstance<RecyclerView>().single()
    }

    private fun names(list: RecyclerView) = views(list).filterIsInstance<TextView>().filter { it.id == R.id.txt_app_name }.map { it.text.toString() }

    @Test
    fun showsAppsAndSwitchesToTheChosenOne() {
        val activity = openAuth()
        val list = listOf(activity)
        waitFor { names(list).takeIf { it.size == 3 } }
        assertEquals(listOf("Demo News", "Demo Travel", "Old Shop"), names(list))

        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("SITE_B_CLIENT_ID", AppConstants.clientId)
        assertEquals("SITE_B_CLIENT_SECRET", AppConstants.clientSecret)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun searchFindsAnAppAndClosingTheSearchShowsAllAgain() {
        val activity = openAuth()
        val list = listOf(activity)
        waitFor { names(list).takeIf { it.size == 3 } }
        val myApps = views(activity.findViewById(R.id.ams_my_app)).filterIsInstance<AMSMyAppsView>().single()
        myApps.searchText.text = "travel"
        myApps.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(listOf("Demo Travel"), waitFor { names(list).takeIf { it.size == 1 } })
        assertEquals(View.VISIBLE, myApps.closeSearch.visibility)

        myApps.closeSearch.performClick()
        assertEquals("", myApps.searchText.text.toString())
        assertEquals(listOf("Demo News", "Demo Travel", "Old Shop"), waitFor { names(list).takeIf { it.size == 3 } })
    }

    @Test
    fun logoutReturnsToGettingStarted() {
        val activity = openAuth()
        val logout = views(activity.findViewById(R.id.ams_my_app)).filterIsInstance<TextView>()
            .first { it.text == app.getString(R.string.my_apps_logout) }
        logout.performClick()
        assertNull(prefs.getString("admin_token", null))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(activity.isFinishing)

        val again = openAuth()
        assertNotNull(again.findViewById(R.id.btn_continue))
        assertTrue(again.supportFragmentManager.findFragmentById(R.id.container) is GettingStartedFragment)
    }

    @Test
    fun gettingStartedSignInOpensTheDevicesSignInPage() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btn_continue).performClick()
        val tab = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals(AppConstants.appUrl + "sign-in?deviceid=test-device", tab.dataString)
    }
}
