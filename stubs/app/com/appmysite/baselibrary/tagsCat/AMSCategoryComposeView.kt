// Stand-in for the maker's category view AMSCategoryComposeView (not served): a Compose view that draws the
// category tree the screen hands over with the first commit's internals in app/categories (CategoryDefaultContent,
// CategoryContentScreen with its pull to refresh; the list through CategoryContentWrapper, CategoryListContent and
// CategoryItemContent, its images through CategoryItemWrapper; the grid the settings ask for through
// CategoryGridWrapper, CategoryGridContent and the decompiled tiles of CategoryGridItem), a first load's shimmering
// placeholders (app.ui.components.ItemLambdas), and empty and no-internet pages (a tap on the latter runs
// TimeoutClickHandler); taps go to the screen's CategoryListener. Only
// the members the app calls.
package com.appmysite.baselibrary.tagsCat

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.SolidColor
import app.categories.AMSCategoryValue
import app.categories.CategoryContentWrapper
import app.categories.CategoryFilter
import app.categories.CategoryGridContent
import app.categories.CategoryGridWrapper
import app.categories.CategoryItemWrapper
import app.categories.CategoryContentScreen
import app.categories.CategoryDefaultContent
import app.categories.CategoryListContent
import app.categories.CategoryListener
import app.categories.TimeoutClickHandler
import app.categories.setOnTagSelected
import app.pagedetail.PageNode
import app.pagedetail.PageNode2
import app.theme.AppColors
import app.ui.components.ItemLambdas
import coil.compose.AsyncImage
import composition.DecompiledContent
import e0.m0_2
import s0.j_2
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

    // What the grid tiles (CategoryGridItem) read.
    val textOverImage: Boolean get() = value.isTextInSide
    val cornerRadius: Shape get() = arrowShape
    val spacing: Float get() = arrowAspectRatio
    val showImage: Boolean get() = value.showImage
    val filter: CategoryFilter? get() = currentValue
    /** The settings' overlay colour as a see-through scrim, so the image stays visible under the title. */
    val overlayBrush: Brush get() = SolidColor(value.imageOverlayColor.toColor(Color.Black).copy(alpha = 0.4f))
    val textColor: Color get() = textColour
    private val placeholder = dg.y_2()

    /** The no-internet page's tap (TimeoutClickHandler): the screen loads again. */
    fun interface TimeoutListener {
        fun onTimeOutClicked()
    }

    var onTimeout: TimeoutListener? = TimeoutListener { listener?.notifyChanged() }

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

    /** A row's image, drawn by categoryItem through its restart lambda. */
    @Composable
    fun CategoryImage(category: PageNode, modifier: Modifier) {
        val node = nodes[category] ?: return
        DecompiledContent(CategoryItemWrapper(this, node, modifier, 0))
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
                Page.NO_INTERNET -> Message("No internet connection", TimeoutClickHandler(this@AMSCategoryComposeView))
                Page.NONE -> Unit
            }
            if (loading && page == Page.CONTENT) CircularProgressIndicator(Modifier.align(Alignment.Center))
            else if (loading) Skeleton(currentValue?.uiType == 1)
        }
    }

    /** The first load: shimmering placeholders of the coming tiles or rows (ItemLambdas' skeleton previews). */
    @Composable
    private fun Skeleton(grid: Boolean) {
        if (grid) {
            LazyVerticalGrid(GridCells.Fixed((currentValue?.colCount ?: 2).coerceAtLeast(1)), Modifier.fillMaxSize().padding(16.dp)) {
                items(SKELETON_ITEMS) { ItemLambdas.defaultItemLambda.Item(this, it) }
            }
        } else {
            LazyColumn(Modifier.fillMaxSize().padding(16.dp)) {
                items(SKELETON_ITEMS) { ItemLambdas.alternateItemLambda.Item(this, it) }
            }
        }
    }

    @Composable
    private fun Message(text: String, onClick: () -> Unit = { listener?.notifyChanged() }) {
        Box(Modifier.fillMaxSize().clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            Text(text, color = textColour)
        }
    }

    companion object {
        private const val SKELETON_ITEMS = 6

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

        /** The list, through its restart lambda (CategoryContentWrapper runs categoryContent). */
        @JvmStatic
        fun defaultLayout(view: AMSCategoryComposeView, list: List<PageNode2>, value: AMSCategoryValue, composer: Composer?, changed: Int) =
            runWith(composer) { DecompiledContent(CategoryContentWrapper(view, list, value, changed)) }

        /** The grid, through its restart lambda (CategoryGridWrapper runs categoryGrid). */
        @JvmStatic
        fun alternateLayout(view: AMSCategoryComposeView, list: List<PageNode2>, value: AMSCategoryValue, composer: Composer?, changed: Int) =
            runWith(composer) { DecompiledContent(CategoryGridWrapper(view, list, value, changed)) }

        /** The list: one row per category (CategoryListContent), boxed when the layout has a background. */
        @JvmStatic
        fun categoryContent(view: AMSCategoryComposeView, list: List<PageNode2>, filter: CategoryFilter, composer: j_2, changed: Int) =
            runWith(composer.composer) {
                view.nodes.clear()
                val rows = list.map { view.rowNode(it) }
                LazyColumn(
                    Modifier.fillMaxSize().padding(start = 16.dp),
                    content = CategoryListContent(rows, filter.hasBackground, view, filter.isInverted)
                )
            }

        /** The grid: the settings' column count of tiles (CategoryGridContent, CategoryGridItem). */
        @JvmStatic
        fun categoryGrid(view: AMSCategoryComposeView, list: List<PageNode2>, filter: CategoryFilter, composer: j_2, changed: Int) =
            runWith(composer.composer) {
                view.placeholder.p = AppColors.getPlaceholderImageRes()
                val content = CategoryGridContent(list, view, view.placeholder, view.titleStyle)
                LazyVerticalGrid(GridCells.Fixed((filter.colCount ?: 2).coerceAtLeast(1)), Modifier.fillMaxSize().padding(start = 16.dp)) {
                    content(m0_2(this))
                }
            }

        /** A list row's image, when the settings show images and the category has one. */
        @JvmStatic
        fun categoryItem(view: AMSCategoryComposeView, item: PageNode2, modifier: Modifier, composer: j_2, changed: Int) =
            runWith(composer.composer) {
                if (view.value.showImage && item.summary.isNotEmpty()) {
                    AsyncImage(
                        model = item.summary, contentDescription = "", modifier = modifier,
                        contentScale = if (view.value.isCenterCrop) ContentScale.Crop else ContentScale.Fit
                    )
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
