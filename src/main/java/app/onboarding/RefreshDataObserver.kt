package app.onboarding

import app.ads.AppLog
import kotlinx.coroutines.flow.FlowCollector
import o4.a2_2

/**
 * Behaves like SubmitDataObserver; only its log text differs, marking refresh emissions.
 */
class RefreshDataObserver(private val fragment: PostBlogListFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val postData: a2_2 = value as a2_2
        AppLog.logCustomApp("submit Data called refresh")
        fragment.postListView?.submitData(postData)
    }
}
