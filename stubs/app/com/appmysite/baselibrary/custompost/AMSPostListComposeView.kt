// Stand-in for the maker's UI component AMSPostListComposeView (not served): a post list (a Compose header with
// the grid/list, sort and filter buttons, run through ComposeViewContent; the list and grid RecyclerViews under
// pull to refresh, whose PostListAdapter2 rows draw PostItemComposable; a progress bar, the no-internet view and
// the ad slots) built on the first commit's internals in app/post/list (GridToggleAction, RetryClickAction,
// LoadNextPageAction, PostListListener), with only the members the app calls.
package com.appmysite.baselibrary.custompost

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.platform.ComposeView
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.DrateTor.android.R
import app.post.list.ComposeViewContent
import app.post.list.GridToggleAction
import app.post.list.LoadNextPageAction
import app.post.list.PostListAdapter2
import app.post.list.PostListItemState
import app.post.list.PostListListener
import app.post.list.RetryClickAction
import composition.DecompiledContent
import s0.h1_2
import s0.j_2

class AMSPostListComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField var listener: PostListListener? = null
    var gridView = true
    val isGrid: Boolean get() = gridView
    var interactionDisabled = false
    var gridToggleDisabled = false
    /** The sort sheet was used: the sort button shows as active. */
    var sortDialogVisible = false
    /** A filter value is chosen: the filter button shows as active. */
    var attributeSelected = false

    var listAdapter: PostListAdapter2? = null
    var gridAdapter: PostListAdapter2? = null
    var listRecyclerView: RecyclerView? = RecyclerView(context).apply { id = R.id.post_list_recycler }
    var gridRecyclerView: RecyclerView? = RecyclerView(context).apply { id = R.id.post_grid_recycler }
    var swipeRefreshLayout: SwipeRefreshLayout? = SwipeRefreshLayout(context)
    var noInternetView: ComposeView? = ComposeView(context)
    val viewContext: Context? get() = context

    private val topAdView = LinearLayout(context).apply { orientation = VERTICAL }
    private val bottomAdView = LinearLayout(context).apply { orientation = VERTICAL }
    private val progress = ProgressBar(context)
    /** The header (grid/list, sort and filter buttons), drawn by ComposeViewContent. */
    val header = ComposeView(context)
    // What the header shows, kept in step with the flags by refreshView.
    internal val gridStateForHeader = h1_2(mutableStateOf(gridView))
    internal val sortStateForHeader = h1_2(mutableStateOf(false))
    internal val filterStateForHeader = h1_2(mutableStateOf(false))
    private val retryButton = Button(context).apply { text = context.getString(R.string.post_list_retry) }

    init {
        orientation = VERTICAL
        header.setContent { DecompiledContent(ComposeViewContent(this, 0)) }
        retryButton.setOnClickListener { listener?.onRetryClicked() }
        val lists = FrameLayout(context).apply {
            addView(listRecyclerView, FrameLayout.LayoutParams(-1, -1))
            addView(gridRecyclerView, FrameLayout.LayoutParams(-1, -1))
        }
        swipeRefreshLayout?.addView(lists, LayoutParams(-1, -1))
        swipeRefreshLayout?.setOnRefreshListener { listener?.onRefresh() }
        val body = FrameLayout(context).apply {
            addView(swipeRefreshLayout, FrameLayout.LayoutParams(-1, -1))
            addView(progress, FrameLayout.LayoutParams(-2, -2, android.view.Gravity.CENTER))
            addView(LinearLayout(context).apply {
                orientation = VERTICAL
                addView(noInternetView)
                addView(retryButton)
            }, FrameLayout.LayoutParams(-1, -2, android.view.Gravity.CENTER))
        }
        addView(topAdView)
        addView(header)
        addView(body, LayoutParams(-1, 0, 1f))
        addView(bottomAdView)
        showNoInternet(false)
        refreshView()
    }

    fun setListener(listener: PostListListener) {
        this.listener = listener
    }

    fun getTopAdView(): LinearLayout = topAdView

    fun getBottomAdView(): LinearLayout = bottomAdView

    fun setGrid(grid: Boolean) {
        gridView = grid
    }

    /** Shows the header and the list for the current flags. */
    fun refreshView() {
        gridStateForHeader.value = gridView
        sortStateForHeader.value = sortDialogVisible
        filterStateForHeader.value = attributeSelected
        gridRecyclerView?.visibility = if (gridView) View.VISIBLE else View.GONE
        listRecyclerView?.visibility = if (gridView) View.GONE else View.VISIBLE
    }

    /** After the grid/list switch: the other list shows and the posts are read again into it. */
    fun updateListLayout() {
        refreshView()
        listener?.onRefresh()
    }

    /** The adapter of the list on show. */
    val postAdapter: PostListAdapter2? get() = if (gridView) gridAdapter else listAdapter

    suspend fun submitData(data: PagingData<PostListItemState>) {
        postAdapter?.submitData(data)
    }

    /** Shows the progress; on a reload the shown list reads its posts again with the screen's new query. */
    fun startLoading(reload: Boolean) {
        showNoInternet(false)
        progress.visibility = View.VISIBLE
        if (reload) postAdapter?.refresh()
    }

    fun hideProgress() {
        progress.visibility = View.GONE
        swipeRefreshLayout?.isRefreshing = false
    }

    fun showList() {
        showNoInternet(false)
        refreshView()
    }

    fun showNoInternetView() {
        hideProgress()
        showNoInternet(true)
    }

    /** The retry button of the no-internet view: read the posts again. */
    fun reload() {
        showNoInternet(false)
        listener?.onRefresh()
    }

    private fun showNoInternet(show: Boolean) {
        (noInternetView?.parent as? View)?.visibility = if (show) View.VISIBLE else View.GONE
        swipeRefreshLayout?.visibility = if (show) View.GONE else View.VISIBLE
    }

    companion object {
        /** The header, run with the composer of the decompiled content lambdas; ComposeViewContent redraws it. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun composeContent(view: AMSPostListComposeView, composer: j_2, changed: Int) {
            val restart = composer.composer.startRestartGroup(-1208468301)
            val content: @Composable () -> Unit = { PostListHeader(view) }
            (content as (Composer, Int) -> Unit).invoke(restart, 0)
            restart.endRestartGroup()?.updateScope { next, _ -> ComposeViewContent(view, changed).invoke(j_2(next), 0) }
        }

        /** A paging adapter's load state: loading shows the progress, anything else hides it. */
        @JvmStatic
        fun handleLoadState(view: AMSPostListComposeView, state: o4.p_2) {
            if (state.a is LoadState.Loading) view.progress.visibility = View.VISIBLE else view.hideProgress()
        }
    }
}

/** Grid/list, sort and filter buttons; sort and filter show bold while active. */
@Composable
private fun PostListHeader(view: AMSPostListComposeView) {
    val grid = view.gridStateForHeader
    Row(Modifier.fillMaxWidth()) {
        TextButton(onClick = { GridToggleAction(view, grid).invoke() }, modifier = Modifier.weight(1f)) {
            Text(stringResource(if (grid.value) R.string.post_list_as_list else R.string.post_list_as_grid))
        }
        TextButton(onClick = { RetryClickAction(view, view.sortStateForHeader).invoke() }, modifier = Modifier.weight(1f)) {
            Text(stringResource(R.string.post_list_sort), fontWeight = if (view.sortStateForHeader.value) FontWeight.Bold else null)
        }
        TextButton(onClick = { LoadNextPageAction(view, view.filterStateForHeader).invoke() }, modifier = Modifier.weight(1f)) {
            Text(stringResource(R.string.post_list_filter), fontWeight = if (view.filterStateForHeader.value) FontWeight.Bold else null)
        }
    }
}
