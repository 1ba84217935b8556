// Stand-in for Compose Material's (not served here) pull-to-refresh: the state, the modifier and the indicator,
// handing on to material3's pull-to-refresh.
package androidx.compose.material.pullrefresh

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier

@ExperimentalMaterialApi
class PullRefreshState internal constructor(
    val refreshing: Boolean,
    internal val onRefresh: () -> Unit,
    internal val state: PullToRefreshState,
)

@ExperimentalMaterialApi
@Composable
fun rememberPullRefreshState(refreshing: Boolean, onRefresh: () -> Unit): PullRefreshState {
    val onRefreshState = rememberUpdatedState(onRefresh)
    return PullRefreshState(refreshing, { onRefreshState.value() }, rememberPullToRefreshState())
}

@ExperimentalMaterialApi
fun Modifier.pullRefresh(state: PullRefreshState): Modifier =
    pullToRefresh(state.refreshing, state.state, onRefresh = state.onRefresh)

@ExperimentalMaterialApi
@Composable
fun PullRefreshIndicator(refreshing: Boolean, state: PullRefreshState, modifier: Modifier = Modifier) =
    PullToRefreshDefaults.Indicator(state.state, refreshing, modifier)
