/*
 * Builds the paged list with one PagedItemContent row per item the paging source reports, then
 * reads the paging load states to notify the view's listener, hide the loading indicator, or
 * replace the root content with PageListUnflaggedContent when nothing loaded. This runs on every
 * invocation of the builder, so listener calls and logs repeat each time.
 */
package app.pagedetail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.appmysite.baselibrary.custompages.AMSPageListComposeView

import kotlin.jvm.internal.Ref

import logging.BaseLogger

class PageListLoadStateBuilder(
    val pagingItems: LazyPagingItems<PageRef>,
    val view: AMSPageListComposeView,
    val leadingSlot: Ref.ObjectRef<Modifier>,
    val trailingSlot: Ref.ObjectRef<Modifier>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val count = pagingItems.itemCount
        scope.items(
            count,
            null,
            { null },
            composableLambdaInstance(
                285825194,
                true,
                PagedItemContent(pagingItems, view, leadingSlot, trailingSlot)
            )
        )
        // Order matters: any Loading state wins over Error, so a refresh Error with an append
        // Loading reports nothing yet; the NotLoading branch is reached only when neither state is
        // Loading or Error.
        when {
            pagingItems.loadState.refresh is LoadState.Loading
                    || pagingItems.loadState.append is LoadState.Loading -> {
                // Still loading: nothing to update yet
                Unit
            }

            pagingItems.loadState.refresh is LoadState.Error
                    || pagingItems.loadState.append is LoadState.Error -> {
                view.pageListListener?.onLoadError()
                BaseLogger.log("Base Library", "Inside Load State Error")
            }

            pagingItems.loadState.refresh is LoadState.NotLoading -> {
                BaseLogger.log("Base Library", "Inside Load State loading")
                view.pageListListener?.onLoadComplete()
                // Both cases hide the loading indicator; with zero items, rootComposeView must be
                // non-null, or the !! below throws.
                if (pagingItems.itemCount > 0) {
                    view.hideLoading()
                } else {
                    view.hideLoading()
                    val compose = view.rootComposeView!!
                    val composable = PageListUnflaggedContent(view)
                    compose.setContent(composableLambdaInstance(834656960, true, composable))
                }
            }
        }
    }
}
