package app.onboarding

import app.ads.AppLog
import kotlinx.coroutines.flow.FlowCollector
import o4.a2_2

class SubmitListCollector(private val fragment: PageDetailFragment) :
    FlowCollector<a2_2> {
    override suspend fun emit(value: a2_2) {
        fragment.run {
            AppLog.log("Inside submit list")
            binding.pageListView.submitList(value)

        }
    }
}
