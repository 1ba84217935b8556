package refresh

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Compose Material's rememberPullRefreshState, as the decompiled page list calls it with its composer.
object PullRefreshSupport {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberState(refreshing: Boolean, onRefresh: () -> Unit, composer: Composer): PullRefreshState {
        val state: @Composable () -> PullRefreshState = { rememberPullRefreshState(refreshing, onRefresh) }
        return (state as (Composer, Int) -> PullRefreshState).invoke(composer, 0)
    }
}
