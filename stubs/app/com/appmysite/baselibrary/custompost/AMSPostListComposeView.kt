// Stand-in for the maker's UI component AMSPostListComposeView (not served): a plain View post list (a header
// with the grid/list, sort and filter buttons, the list and grid RecyclerViews under pull to refresh, a
// progress bar, the no-internet view and the ad slots) built on the first commit's internals in app/post/list
// (GridToggleAction, RetryClickAction, LoadNextPageAction, PostListAdapter2, PostListListener), with only the
// members the app calls.
package com.appmysite.baselibrary.custompost

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.DrateTor.android.R
import app.post.list.GridToggleAction
import app.post.list.LoadNextPageAction
import app.post.list.PostListAdapter2
import app.post.list.PostListItemState
import app.post.list.PostListListener
import app.post.list.RetryClickAction
import s0.h1_2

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
    val gridButton = Button(context).apply { id = R.id.post_list_grid_button }
    val sortButton = Button(context).apply { id = R.id.post_list_sort_button; text = context.getString(R.string.post_list_sort) }
    val filterButton = Button(context).apply { id = R.id.post_list_filter_button; text = context.getString(R.string.post_list_filter) }
    private val retryButton = Button(context).apply { text = context.getString(R.string.post_list_retry) }

    init {
        orientation = VERTICAL
        val header = LinearLayout(context).apply {
            orientation = HORIZONTAL
            addView(gridButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(sortButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(filterButton, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        gridButton.setOnClickListener { GridToggleAction(this, h1_2(mutableStateOf(gridView))).invoke() }
        sortButton.setOnClickListener { RetryClickAction(this, h1_2(mutableStateOf(false))).invoke() }
        filterButton.setOnClickListener { LoadNextPageAction(this, h1_2(mutableStateOf(false))).invoke() }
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
        gridButton.text = context.getString(if (gridView) R.string.post_list_as_list else R.string.post_list_as_grid)
        sortButton.isSelected = sortDialogVisible
        filterButton.isSelected = attributeSelected
        gridRecyclerView?.visibility = if (gridView) View.VISIBLE else View.GONE
        listRecyclerView?.visibility = if (gridView) View.GONE else View.VISIBLE
    }

    /** After the grid/list switch: the other list shows and the posts are read again into it. */
    fun updateListLayout() {
        refreshView()
        listener?.onRefresh()
    }

    /** The adapter of the list on show. */
    private val shownAdapter: PostListAdapter2? get() = if (gridView) gridAdapter else listAdapter

    suspend fun submitData(data: PagingData<PostListItemState>) {
        shownAdapter?.submitData(data)
    }

    /** Shows the progress; on a reload the shown list reads its posts again with the screen's new query. */
    fun startLoading(reload: Boolean) {
        showNoInternet(false)
        progress.visibility = View.VISIBLE
        if (reload) shownAdapter?.refresh()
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
        /** A paging adapter's load state: loading shows the progress, anything else hides it. */
        @JvmStatic
        fun handleLoadState(view: AMSPostListComposeView, state: o4.p_2) {
            if (state.a is LoadState.Loading) view.progress.visibility = View.VISIBLE else view.hideProgress()
        }
    }
}
