package app.DrateTor.android.start

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.DrateTor.android.MainActivity
import app.testing.TestDevice
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.io.File

/**
 * The README's start command: launches MainActivity in Robolectric, lets the main looper settle,
 * prints the visible texts of the screen it reaches and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        TestDevice.setUp()
        var activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            // The app moves on to the activity it starts, as the system would.
            shadowOf(activity.application).nextStartedActivity?.let { next ->
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<Activity>, next).setup().get()
            }
        }
        val root = activity.window.decorView.rootView
        println("Screen: " + activity.javaClass.simpleName + " " + activity.supportFragments())
        texts(root).forEach { println("  text: $it") }
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start-screen.png")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
    }

    private fun Activity.supportFragments() =
        (this as? FragmentActivity)?.supportFragmentManager?.fragments?.map { it.javaClass.simpleName } ?: emptyList()

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
