/*
 * Passes a two-argument composable callback on to AMSPostListComposeView.composeContent with the
 * stored view, forcing the lowest flags bit on, so flags 4 becomes 5.
 */
package app.post.list

import com.appmysite.baselibrary.custompost.AMSPostListComposeView

import kotlin.jvm.internal.Lambda

class ComposeViewContent(
    val view: AMSPostListComposeView,
    val flags: Int
) : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(composerArg: Any, changed: Any): Any {
        val compose = composerArg as s0.j_2
        (changed as Number).toInt()

        AMSPostListComposeView.composeContent(
            view,
            compose,
            flags or 1
        )

        return Unit
    }
}
