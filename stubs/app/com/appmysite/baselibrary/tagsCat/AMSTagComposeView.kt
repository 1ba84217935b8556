// Stand-in for the maker's tag view AMSTagComposeView (not served): draws the tags with the first commit's
// internals in app/categories: as chips (TagListScreen with its pull to refresh, TagSearchResultsFragment,
// SearchFragment and CategorySearchResultsFragment, TagRefreshAction, TagSelectAction) from the screen's paged tags
// (setPagingData, drawn where the screen composes it) or a list it hands over (setTags), or, when the settings ask
// for the list layout, as rows through the decompiled TagListContent2 and TagListBuilder (TagItemContent); with a
// loading circle and an error line whose tap retries; a first load shows shimmering skeleton chips instead
// (app.ui.components.SizedItemContent in a row; the list layout's rows through GridItemContent2). Taps go to the
// screen's CategoryListener. Only the members the app calls.
package com.appmysite.baselibrary.tagsCat

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import app.categories.AMSCategoryValue
import app.categories.CategoryListener
import app.categories.TagListContent2
import app.categories.TagListScreen
import app.pagedetail.PageNode
import app.pagedetail.PageNode2
import app.tags.TagItemListener
import app.theme.ErrorState
import app.ui.components.GridItemContent2
import app.ui.components.SizedItemContent
import app.ui.components.SkeletonPreviews
import kotlin.jvm.internal.Ref
import composition.DecompiledContent
import logging.Logger

class AMSTagComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var listener: CategoryListener? = null
        private set
    val mContext: Context? get() = context
    var lazyPagingItems: LazyPagingItems<PageNode2>? = null

    private var tags by mutableStateOf<List<PageNode2>?>(null)
    private var value by mutableStateOf(AMSCategoryValue())
    private var skeleton by mutableStateOf(false)

    val backgroundBrush: Brush get() = value.backgroundColor.toBrush(Color.White)
    val tagBackgroundBrush: Brush get() = value.imageOverlayColor.toBrush(Color(0xFFEEEEEE))
    val textColor: Color get() = value.textColor.toColor(Color.Black)
    val textColour: Color get() = textColor
    val textStyle = TextStyle(fontSize = 14.sp)
    val titleStyle = TextStyle(fontSize = 16.sp)

    private val progress = ProgressBar(context).apply { visibility = View.GONE }

    /** The error line over the tags; a tap retries. */
    val noInternetView: TextView? = TextView(context).apply {
        gravity = Gravity.CENTER
        visibility = View.GONE
        setOnClickListener { (listener as? TagItemListener)?.onTimeout() }
    }

    init {
        addView(ComposeView(context).apply {
            setContent {
                tags?.let {
                    if (value.uiType == 1) DecompiledContent(TagListContent2(this@AMSTagComposeView, it))
                    else TagListScreen(this@AMSTagComposeView, it)()
                } ?: run { if (skeleton) Skeleton() }
            }
        })
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(noInternetView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setListener(listener: CategoryListener) {
        this.listener = listener
    }

    fun setTags(list: ArrayList<PageNode2>, value: AMSCategoryValue) {
        this.value = value
        tags = list
        noInternetView?.visibility = View.GONE
    }

    /** The paged tags, drawn in the composition that collects them; loads the next page as the list reaches it. */
    @Composable
    fun setPagingData(items: LazyPagingItems<PageNode2>, value: AMSCategoryValue) {
        lazyPagingItems = items
        this.value = value
        val refresh = items.loadState.refresh
        Box(Modifier.fillMaxSize()) {
            if (refresh is LoadState.Error && items.itemCount == 0) {
                Box(Modifier.fillMaxSize().clickable { (listener as? TagItemListener)?.onTimeout() }, contentAlignment = Alignment.Center) {
                    Text("Something went wrong. Please try again.", color = textColor)
                }
            } else if (refresh is LoadState.Loading && items.itemCount == 0) {
                Skeleton()
            } else {
                TagListScreen(this@AMSTagComposeView, (0 until items.itemCount).mapNotNull { items[it] })()
            }
        }
        showLoading(refresh is LoadState.Loading)
    }

    fun onDataLoaded(source: String) {
        showLoading(false)
    }

    fun showLoading(show: Boolean) {
        skeleton = show && tags == null && lazyPagingItems == null
        progress.visibility = if (show && !skeleton && lazyPagingItems?.itemCount != 0) View.VISIBLE else View.GONE
    }

    /** The first load's skeleton: rows of shimmering chips of varying widths, or the list layout's rows. */
    @Composable
    private fun Skeleton() {
        val widths = remember { SnapshotStateList<Int>().apply { addAll(CHIP_WIDTHS) } }
        if (value.uiType == 1) {
            val rows = remember {
                a1.a_2(0, GridItemContent2(widths, Ref.ObjectRef<Modifier>().apply { element = Modifier.fillMaxWidth() },
                    Ref.FloatRef().apply { element = 16f }, Ref.FloatRef().apply { element = 14f }, Ref.FloatRef(),
                    SkeletonPreviews.placeholderColor), false)
            }
            LazyColumn(Modifier.fillMaxSize()) { items(widths.size) { rows.Item(this, it) } }
        } else {
            val chips = remember { a1.a_2(0, SizedItemContent(widths, 5f, 10f, 0f), false) }
            Column(Modifier.fillMaxSize()) {
                repeat(SKELETON_ROWS) { row ->
                    LazyRow(Modifier.fillMaxWidth()) { items(widths.size) { chips.Item(this, (it + 3 * row) % widths.size) } }
                }
            }
        }
    }

    fun setLoading(show: Boolean) = showLoading(show)

    fun showErrorView(state: ErrorState, retry: Boolean) {
        showLoading(false)
        noInternetView?.text = state.message
        noInternetView?.visibility = View.VISIBLE
    }

    fun showNoInternet(state: ErrorState, retry: Boolean) = showErrorView(state, retry)

    fun logViewMode(mode: String) = Logger.log("Base Library", mode)

    fun openTagContent(tags: List<PageNode>, tag: PageNode) {
        this.tags?.firstOrNull { it.title == tag.title }?.let { listener?.onItemSelected(it) }
    }

    private companion object {
        const val SKELETON_ROWS = 6
        val CHIP_WIDTHS = listOf(72, 82, 82, 88, 88, 122, 56, 84, 109, 97, 84, 85)
    }
}
