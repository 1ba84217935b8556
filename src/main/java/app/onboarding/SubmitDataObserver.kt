package app.onboarding

import app.ads.AppLog
import kotlinx.coroutines.flow.FlowCollector
import o4.a2_2

class SubmitDataObserver(private val fragment: PostBlogListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Every emitted value must be a2_2, or the cast throws. The value is dropped while
        // postListView is null.
        val postData: a2_2 = value as a2_2
        AppLog.logCustomApp("submit Data called")
        fragment.postListView?.submitData(postData)
    }
}
