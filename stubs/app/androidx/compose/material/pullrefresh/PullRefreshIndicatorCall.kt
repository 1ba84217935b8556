// Stand-in for Compose Material's (not served here) PullRefreshIndicator as decompiled code calls it: with its
// composer, change mask and defaults mask (colours and scale take their defaults); hands on to the indicator above.
package androidx.compose.material.pullrefresh

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun PullRefreshIndicator(
    refreshing: Boolean,
    state: PullRefreshState,
    modifier: Modifier,
    backgroundColor: Long,
    contentColor: Long,
    scale: Boolean,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val indicator: @Composable () -> Unit = { PullRefreshIndicator(refreshing, state, modifier) }
    (indicator as (Composer, Int) -> Unit).invoke(composer, 1)
}
