package app.onboarding

import app.ads.AppLog
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import app.post.list.PostListItemState

class SubmitDataObserver(private val fragment: PostBlogListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every emitted value must be PagingData<PostListItemState>, or the cast throws. The value is dropped while
        // postListView is null.
        val postData: PagingData<PostListItemState> = value as PagingData<PostListItemState>
        AppLog.logCustomApp("submit Data called")
        fragment.postListView?.submitData(postData)
    }
}
