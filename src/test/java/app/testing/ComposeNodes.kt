package app.testing

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString

/** Reads and acts on the Compose content under a view, as a person would: texts, taps and typing. */
object ComposeNodes {
    fun nodes(view: View): List<SemanticsNode> {
        val roots = mutableListOf<RootForTest>()
        fun walk(v: View) {
            if (v is RootForTest) roots.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
    }

    fun texts(view: View): List<String> =
        nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    fun click(view: View, text: String) {
        val node = nodes(view).first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Touches the middle of the tappable text where it is drawn; it must lie on the view, where a finger reaches. */
    fun touch(view: View, text: String) {
        val node = nodes(view).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        val drawn = node.boundsInRoot
        check(!drawn.isEmpty && drawn.bottom <= view.height && drawn.right <= view.width) { "$text is drawn at $drawn, off the ${view.width}x${view.height} view" }
        val at = drawn.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time, action, at.x, at.y, 0).also { view.dispatchTouchEvent(it) }.recycle()
        }
    }

    /** Types into the text fields in their order on the screen. */
    fun type(view: View, vararg values: String) {
        val fields = nodes(view).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        values.forEachIndexed { i, value -> fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value)) }
    }
}
