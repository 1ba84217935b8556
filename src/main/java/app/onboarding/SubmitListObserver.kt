package app.onboarding

import app.logging.BaseLogger
import kotlinx.coroutines.flow.FlowCollector
import o4.a2_2

class SubmitListObserver(private val fragment: PostBlogListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The value is handed to the adapter only when both the list view and its adapter exist;
        // otherwise it is dropped.
        val postData: a2_2 = value as a2_2
        val postListView = fragment.postListView
        if (postListView != null) {
            if (postListView.postAdapter != null) {
                BaseLogger.log("Base Library", "Inside Submit list")
                postListView.postAdapter?.i(postData)
            }
        }
    }
}
