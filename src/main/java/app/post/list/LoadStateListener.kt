/*
 * Does the same forwarding as LoadStateHandler: each value must be an o4.p_2 and goes unchanged to
 * handleLoadState for the stored view.
 */
package app.post.list

import com.appmysite.baselibrary.custompost.AMSPostListComposeView

import kotlin.jvm.internal.Lambda

class LoadStateListener(
    val view: AMSPostListComposeView
) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        val loadState = value as o4.p_2
        AMSPostListComposeView.handleLoadState(view, loadState)
        return Unit
    }
}
