/*
 * Sets isLoading true on every call, then asks the view's listener for more posts unless
 * interaction is disabled or no listener is attached.
 */
package app.post.list

import com.appmysite.baselibrary.custompost.AMSPostListComposeView

import kotlin.jvm.internal.Lambda

import s0.h1_2

class LoadNextPageAction(
    val view: AMSPostListComposeView,
    val isLoading: h1_2<Boolean>
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        isLoading.setValue(true)
        val abacus2 = view.interactionDisabled

        if (!abacus2) {
            view.listener?.onLoadMore();
        }
        return Unit
    }
}
