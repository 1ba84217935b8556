/*
 * Full-screen tag list: a box filled with the view's background brush holds a LazyColumn and a
 * pull-to-refresh indicator. Tags flow from here through TagSearchResultsFragment, which adds a
 * single item, to SearchFragment and then to the chip renderer. A pull runs TagRefreshAction,
 * which shares the refreshing flag with the indicator.
 */
package app.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.logging.Logger
import app.pagedetail.PageNode2
import com.appmysite.baselibrary.tagsCat.AMSTagComposeView

class TagListScreen(val view: AMSTagComposeView, val tags: List<PageNode2>) : @Composable () -> Unit {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun invoke() {
        Logger.log("Base Library", "in flow")
        // Remembered so the flag survives recomposition. TagRefreshAction sets it true and back to
        // false within one call, so by the time that call returns it reads false again.
        val refreshing     = remember { mutableStateOf(false) }

        // The state is rebuilt from the current flag on each recomposition. The pullRefresh
        // modifier on the Box feeds drag gestures into it.
        val pullRefreshState = rememberPullRefreshState(refreshing.value, TagRefreshAction(view, refreshing))

        Box(modifier = Modifier
            .background(view.backgroundBrush)
            .fillMaxWidth()
            .fillMaxHeight()
            .pullRefresh(pullRefreshState)) {
            // The content is a lambda object that adds exactly one item holding every tag.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(),
                content = TagSearchResultsFragment(view, tags))

            // Declared after the list so it draws on top, centred at the top edge.
            PullRefreshIndicator(
                refreshing.value,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter))
        }
    }
}
