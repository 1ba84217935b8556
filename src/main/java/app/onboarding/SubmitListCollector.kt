/*
 * Collects paged post-list items for a PageDetailFragment, logging each PagingData emission and
 * handing it to that fragment's pageListView.
 */
package app.onboarding

import app.ads.AppLog
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.PagingData
import app.post.list.PostListItemState

class SubmitListCollector(private val fragment: PageDetailFragment) :
    FlowCollector<PagingData<PostListItemState>> {
    override suspend fun emit(value: PagingData<PostListItemState>) {
        // run resolves binding against the fragment.
        fragment.run {
            AppLog.log("Inside submit list")
            binding.pageListView.submitList(value)

        }
    }
}
