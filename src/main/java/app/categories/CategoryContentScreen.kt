/*
 * Lays out the category screen in a full-size box with the view's background color and pull to
 * refresh. The value's uiType picks the default or alternate layout, and both get the same list
 * and value; any other uiType draws no list. A remembered loading flag is shared with a
 * CategoryRefreshRequest, which sets it while refreshing. The pull state reads that flag, so the
 * indicator, drawn only when showRefresh is set, follows it.
 */
package app.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.pagedetail.PageNode2
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CategoryContentScreen(
    view: AMSCategoryComposeView,
    value: AMSCategoryValue,
    list: List<PageNode2>
) {
    // The flag is remembered, so it keeps its value across recompositions while the refresh
    // callback below is rebuilt.
    val isLoading = remember { mutableStateOf(false) }
    // A new request object is built on each recomposition, but it wraps the same remembered
    // isLoading state.
    val onRefresh: Function0<Unit> =
        CategoryRefreshRequest(value, view, list, isLoading)
    val refreshState = rememberPullRefreshState(isLoading.value, onRefresh)
    val refreshModifier = Modifier
        .background(view.backgroundColor)
        .fillMaxWidth()
        .fillMaxHeight()
        .pullRefresh(refreshState)
    Box(modifier = refreshModifier) {
        // Only 0 and 1 draw a layout; any other uiType leaves the box empty apart from the
        // indicator.
        when (value.uiType) {
            0 -> {
                AMSCategoryComposeView.defaultLayout(
                    view,
                    list,
                    value,
                    currentComposer,
                    584
                )
            }

            1 -> {
                AMSCategoryComposeView.alternateLayout(
                    view,
                    list,
                    value,
                    currentComposer,
                    584
                )
            }

        }
        // The pull gesture stays attached even when showRefresh is false; the request then returns
        // at once and no indicator is drawn.
        if (value.showRefresh) {
            PullRefreshIndicator(
                isLoading.value,
                refreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
