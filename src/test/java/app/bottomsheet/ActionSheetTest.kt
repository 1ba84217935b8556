package app.bottomsheet

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.core.os.bundleOf
import app.DrateTor.android.MainActivity
import app.testing.TestDevice
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The action sheet's buttons: OK confirms the pending job (its closing then reports a dismissal), Cancel only dismisses. */
@RunWith(RobolectricTestRunner::class)
class ActionSheetTest {
    private class Job : DialogCallbacks {
        val calls = mutableListOf<String>()
        override fun onConfirm() { calls += "confirm" }
        override fun onDismiss() { calls += "dismiss" }
    }

    @Test
    fun logoutSheetConfirmsOrDismisses() {
        TestDevice.setUp()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var sheet = ActionBottomSheet()
        fun click(text: String) {
            val root = (sheet.requireView() as ViewGroup).getChildAt(0) as ViewRootForTest
            root.semanticsOwner.getAllSemanticsNodes(true).first { node ->
                node.config.contains(SemanticsActions.OnClick) &&
                    node.config.getOrElse(SemanticsProperties.Text) { emptyList() }.any { it.text == text }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun open(): Job {
            // as ProfileFragment opens it
            sheet = ActionBottomSheet()
            sheet.arguments = bundleOf("bottom_sheet" to "logout")
            sheet.show(activity.supportFragmentManager, sheet.tag)
            sheet.pendingJob = Job()
            shadowOf(Looper.getMainLooper()).idle()
            return sheet.pendingJob as Job
        }

        val confirmed = open()
        click("OK")
        assertEquals(listOf("confirm", "dismiss"), confirmed.calls)

        val cancelled = open()
        click("Cancel")
        assertEquals(listOf("dismiss"), cancelled.calls)
    }
}
