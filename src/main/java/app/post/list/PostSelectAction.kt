/*
 * Casts the value to PostListItemState and passes it to the view listener's onPostClick, as
 * PostClickAction does; nothing happens when no listener is set.
 */
package app.post.list

import com.appmysite.baselibrary.custompost.AMSPostListComposeView

import kotlin.jvm.internal.Lambda

class PostSelectAction(
    val view: AMSPostListComposeView
) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        val item = value as PostListItemState
        val action = view.listener
        if (action != null) {
            action.onPostClick(item)
        }
        return Unit
    }
}
