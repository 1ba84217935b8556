package app.DrateTor.android

import app.onboarding.SplashFragment
import app.testing.TestDevice
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun startShowsSplashInContainer() {
        TestDevice.setUp(withServer = false)
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        activity.supportFragmentManager.executePendingTransactions()
        assertNotNull(activity.findViewById(R.id.root_main_activity))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is SplashFragment)
    }
}
