/*
 * Hands each emitted PagingData to the fragment's postListView, logging a refresh first. A value
 * of another type fails the cast, and values are dropped while postListView is null.
 */
package app.onboarding

import app.ads.AppLog
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import app.post.list.PostListItemState

class RefreshDataObserver(private val fragment: PostBlogListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val postData: PagingData<PostListItemState> = value as PagingData<PostListItemState>
        AppLog.logCustomApp("submit Data called refresh")
        fragment.postListView?.submitData(postData)
    }
}
