/*
 * Passes each emitted PagingData to i on the post adapter of the fragment's postListView, after
 * logging. Nothing happens while the view or its adapter is null, and a non-PagingData value fails
 * the cast.
 */
package app.onboarding

import app.logging.BaseLogger
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import app.post.list.PostListItemState

class SubmitListObserver(private val fragment: PostBlogListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val postData: PagingData<PostListItemState> = value as PagingData<PostListItemState>
        val postListView = fragment.postListView
        if (postListView != null) {
            if (postListView.postAdapter != null) {
                BaseLogger.log("Base Library", "Inside Submit list")
                postListView.postAdapter?.i(postData)
            }
        }
    }
}
