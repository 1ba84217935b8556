// Stand-in for the maker's category view AMSCategoryComposeView (not served): a Compose view that draws the
// category tree the screen hands over with the first commit's internals in app/categories (CategoryDefaultContent,
// CategoryContentScreen with its pull to refresh, CategoryListContent and CategoryItemContent for the list), a grid
// of tiles when the settings ask for one, and loading, empty and no-internet pages; taps go to the screen's
// CategoryListener. Only the members the app calls.
package com.appmysite.baselibrary.tagsCat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.categories.AMSCategoryValue
import app.categories.CategoryContentScreen
import app.categories.CategoryDefaultContent
import app.categories.CategoryListContent
import app.categories.CategoryListener
import app.categories.setOnTagSelected
import app.pagedetail.PageNode
import app.pagedetail.PageNode2
import coil.compose.AsyncImage
import java.util.IdentityHashMap

class AMSCategoryComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private enum class Page { NONE, CONTENT, EMPTY, NO_INTERNET }

    var listener: CategoryListener? = null
    var currentValue: AMSCategoryValue? = null

    private var page by mutableStateOf(Page.NONE)
    private var loading by mutableStateOf(false)
    private var items by mutableStateOf<List<PageNode2>>(emptyList())
    private var value by mutableStateOf(AMSCategoryValue())

    /** The rows' own nodes (PageNode) and the screen's nodes they stand for. */
    private val nodes = IdentityHashMap<PageNode, PageNode2>()

    val isTablet: Boolean get() = resources.configuration.smallestScreenWidthDp >= 600
    val backgroundColor: Color get() = value.backgroundColor.toColor(Color.White)
    val bgMainContainer: Brush get() = value.tileBackColor.toBrush(Color(0xFFF5F5F5))
    val textColour: Color get() = value.textColor.toColor(Color.Black)
    val titleStyle = TextStyle(fontSize = 16.sp)
    val bgArrow: Color get() = value.tileBackColor.toColor(Color.Transparent)
    val arrowShape: Shape get() = RoundedCornerShape(if (value.imageShape == "sharp_corner") 0.dp else 8.dp)
    val arrowAspectRatio: Float get() = ratio(value.imageRatio)

    init {
        addView(ComposeView(context).apply { setContent { CategoryDefaultContent(this@AMSCategoryComposeView) } })
    }

    fun setPageListener(listener: CategoryListener) {
        this.listener = listener
    }

    fun setConfig(list: List<PageNode2>, value: AMSCategoryValue) {
        currentValue = value
        this.value = value
        items = list
        page = Page.CONTENT
    }

    fun showLoading(value: AMSCategoryValue) {
        currentValue = value
        loading = true
    }

    fun hideLoading() {
        loading = false
    }

    fun showEmptyView() {
        page = Page.EMPTY
    }

    fun showNoInternet() {
        loading = false
        page = Page.NO_INTERNET
    }

    /** A pull to refresh: the view loads again with the given settings. */
    fun refreshValue(value: AMSCategoryValue) {
        currentValue = value
        loading = true
    }

    /** A category with sub-categories opens them (the arrow); one without opens its posts. */
    fun openCategory(category: PageNode2?) {
        if (category == null) return
        if (!category.children.isNullOrEmpty()) listener?.setOnTagSelected(category) else listener?.onItemSelected(category)
    }

    fun openCategoryPage(category: PageNode) = openCategory(nodes[category])

    /** A tap on the whole row of an inverted layout: the screen decides. */
    fun handleArrow(category: PageNode) {
        nodes[category]?.let { handleItem(this, it) }
    }

    @Composable
    fun CategoryImage(category: PageNode, modifier: Modifier) {
        val node = nodes[category] ?: return
        if (value.showImage && node.summary.isNotEmpty()) {
            AsyncImage(
                model = node.summary, contentDescription = "", modifier = modifier,
                contentScale = if (value.isCenterCrop) ContentScale.Crop else ContentScale.Fit
            )
        }
    }

    private fun rowNode(node: PageNode2): PageNode = PageNode().also {
        it.title = node.title
        it.children = node.children?.mapTo(ArrayList()) { child -> rowNode(child) }
        nodes[it] = node
    }

    @Composable
    private fun Content(color: Color) {
        Box(Modifier.fillMaxSize().background(color)) {
            when (page) {
                Page.CONTENT -> CategoryContentScreen(this@AMSCategoryComposeView, value, items)
                Page.EMPTY -> Message("No categories found")
                Page.NO_INTERNET -> Message("No internet connection")
                Page.NONE -> Unit
            }
            if (loading) CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }

    @Composable
    private fun Message(text: String) {
        Box(Modifier.fillMaxSize().clickable { listener?.notifyChanged() }, contentAlignment = Alignment.Center) {
            Text(text, color = textColour)
        }
    }

    @Composable
    private fun Tile(node: PageNode2) {
        val shape = RoundedCornerShape(if (value.imageShape == "sharp_corner") 0.dp else 8.dp)
        Column(
            Modifier.padding(8.dp).clip(shape).background(bgMainContainer, shape)
                .clickable { onCategoryClicked(this, node) }
        ) {
            if (value.showImage && node.summary.isNotEmpty()) {
                AsyncImage(
                    model = node.summary, contentDescription = "",
                    modifier = Modifier.fillMaxWidth().aspectRatio(arrowAspectRatio),
                    contentScale = if (value.isCenterCrop) ContentScale.Crop else ContentScale.Fit
                )
            }
            Text(node.title ?: "", Modifier.padding(10.dp), color = textColour, style = titleStyle, maxLines = 2)
        }
    }

    companion object {
        private fun ratio(text: String?): Float {
            val parts = text?.split(":")?.mapNotNull { it.trim().toFloatOrNull() }
            return if (parts != null && parts.size == 2 && parts[1] > 0f) parts[0] / parts[1] else 1f
        }

        /** The view's whole content on the given background: the page it is on and the loading circle. */
        @JvmStatic
        fun mainContent(view: AMSCategoryComposeView, color: Long, flag: Boolean, composer: Composer?, changed: Int) =
            runWith(composer) { view.Content(Color(color)) }

        @JvmStatic
        fun mainContent(view: AMSCategoryComposeView, color: Int, flag: Boolean, composer: Composer?, changed: Int) =
            runWith(composer) { view.Content(Color(color)) }

        /** The list: one row per category (CategoryListContent), boxed when the layout has a background. */
        @JvmStatic
        fun defaultLayout(view: AMSCategoryComposeView, list: List<PageNode2>, value: AMSCategoryValue, composer: Composer?, changed: Int) =
            runWith(composer) {
                view.nodes.clear()
                val rows = list.map { view.rowNode(it) }
                LazyColumn(
                    Modifier.fillMaxSize().padding(start = 16.dp),
                    content = CategoryListContent(rows, value.hasBackground, view, value.isInverted)
                )
            }

        /** The grid: the settings' column count of tiles, image over title. */
        @JvmStatic
        fun alternateLayout(view: AMSCategoryComposeView, list: List<PageNode2>, value: AMSCategoryValue, composer: Composer?, changed: Int) =
            runWith(composer) {
                LazyVerticalGrid(GridCells.Fixed((value.colCount ?: 2).coerceAtLeast(1)), Modifier.fillMaxSize().padding(8.dp)) {
                    items(list) { view.Tile(it) }
                }
            }

        @JvmStatic
        fun onCategoryClicked(view: AMSCategoryComposeView, item: PageNode2) {
            view.listener?.onItemSelected(item)
        }

        @JvmStatic
        fun handleItem(view: AMSCategoryComposeView, node: PageNode2) {
            view.listener?.onItemSelected(node)
        }
    }
}
