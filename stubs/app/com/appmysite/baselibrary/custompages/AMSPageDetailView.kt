// Stand-in for the maker's UI component AMSPageDetailView (not served): a plain View page (title bar, loader,
// time-out image, top and bottom ad rows, the page's blocks one under another, a related-posts list), built on
// the first commit's internals in app/pagedetail (PageBlock, PageRegistry, PageEventListener, ScrollTouchInterceptor,
// WebViewTouchListener, FullscreenChromeClient, the video pages' scroll check JsResultCallback, case 0; the time-out
// retry is the merged TitleBarClickListener, case 0),
// with only the members the app calls. The blocks whose drawing
// the first commit holds are Compose views run through its decompiled content (composition.DecompiledContent):
// title and heading (PageTitleContent), post heading with category links, author and date (PageDetailContent,
// PageItemListContent), button (PageDetailTitleContent), separator (PageDividerWithColor), spacer
// (PageSectionDivider), image (PageBackgroundContent) and tags (PageContentColumn, PageItemsRenderer). While the
// page loads it shows the loader singleton (PageContentComposables); while its related posts load, the skeleton
// singleton under them (PageFooterComposables.footerContent, then emptyContent).
package com.appmysite.baselibrary.custompages

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.widget.NestedScrollView
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.DrateTor.android.R
import app.pagedetail.FullscreenChromeClient
import app.pagedetail.JsResultCallback
import app.pagedetail.PageBackgroundContent
import app.pagedetail.PageBlock
import app.pagedetail.PageContentColumn
import app.pagedetail.PageContentComposables
import app.pagedetail.PageFooterComposables
import app.pagedetail.PageDetailContent
import app.pagedetail.PageDetailTitleContent
import app.pagedetail.PageDividerWithColor
import app.pagedetail.PageItemClickHandler
import app.pagedetail.TitleBarClickListener
import app.pagedetail.PageSectionDivider
import app.pagedetail.PageTitleContent
import app.pagedetail.PageBlock.BlockType
import app.pagedetail.PageEventListener
import app.pagedetail.PageRegistry
import app.pagedetail.ScrollTouchInterceptor
import app.pagedetail.WebViewTouchListener
import app.post.list.PostListItemState
import app.sort.ui.FilterItem
import app.theme.AppColors
import app.theme.MediaUtils
import app.titlebar.listeners.SearchListener
import app.translation.ui.ItemListAdapter
import app.translation.ui.ItemSpacingDecoration
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import composition.DecompiledContent
import kotlin.jvm.internal.Ref

class AMSPageDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField val mContext: Context = context
    @JvmField val titleBar = AMSTitleBar(context)
    @JvmField var pageEventListener: PageEventListener? = null
    @JvmField var imgTimeout: ImageView? = ImageView(context)
    @JvmField var keyboardVisible = false
    @JvmField var keyboardHeight = 0
    val pageListener: PageEventListener? get() = pageEventListener
    val pageDetailListener: PageEventListener? get() = pageEventListener
    /** Where a button block's tap goes: its target item carries the block's key in the adapter. */
    val pageClickListener: ButtonClickListener? get() = ButtonClickListener()
    val pageContext: Context? get() = mContext

    private val topAds = LinearLayout(context).apply { orientation = VERTICAL }
    private val bottomAds = LinearLayout(context).apply { orientation = VERTICAL }
    private val blocksView = LinearLayout(context).apply { orientation = VERTICAL }
    private val relatedTitle = TextView(context)
    private val relatedList = RecyclerView(context)
    private val relatedAdapter = RelatedPostsAdapter()
    private var loading by mutableStateOf(false)
    private var relatedLoading by mutableStateOf(false)
    /** The loader: the page's skeleton from the loader singleton, over the page while it loads. */
    private val loader = ComposeView(context).apply {
        contentDescription = context.getString(R.string.page_loading)
        setContent { if (loading) PageContentComposables.contentLambda.Content() }
    }
    /** Under the related posts: their skeleton while they load, then the empty content. */
    private val relatedFooter = ComposeView(context).apply {
        setContent {
            if (relatedLoading) PageFooterComposables.footerContent.Content() else PageFooterComposables.emptyContent.Content()
        }
    }
    private val errorText = TextView(context)
    private val scroll = NestedScrollView(context)
    private var registry = PageRegistry()
    private var margins = intArrayOf(16, 16, 0, 16)
    private var leftButton = AMSTitleBar.LeftButton.BACK

    // What the decompiled block content reads: paddings (dp, as Float and as Dp), colors (packed Longs), styles.
    var contentPaddingStart = 16f
    var contentPaddingTop = 8f
    var contentPaddingEnd = 16f
    var contentPaddingBottom = 8f
    var itemPaddingStart = 16f
    var itemPaddingTop = 8f
    var itemPaddingEnd = 16f
    var itemPaddingBottom = 8f
    var titleStartPadding = 16f
    var titleTopPadding = 8f
    var titleEndPadding = 16f
    var titleBottomPadding = 8f
    var dividerPaddingStart = 16f
    var dividerPaddingEnd = 16f
    var startPadding: Dp = 16.dp
    var topPadding: Dp = 8.dp
    var endPadding: Dp = 16.dp
    var bottomPadding: Dp = 8.dp
    val backColor: Long get() = AppColors.getSurfaceColor()
    val metaStartColor: Long get() = AppColors.getPrimaryTextColor()
    val linkTextColor: Long = androidx.compose.ui.graphics.Color(0xFF1E88E5).value.toLong()
    var showMetaSeparator = true
    val titleTextStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    val metaTextStyle = TextStyle(fontSize = 13.sp)
    val tagTextStyle = TextStyle(fontSize = 14.sp)
    val linkTextStyle = TextStyle(fontSize = 14.sp)

    /** The view holding the page, whose window the keyboard belongs to. */
    val mainPageRoot: View get() = scroll

    init {
        orientation = VERTICAL
        addView(titleBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        titleBar.setLeftButton(leftButton)
        titleBar.setTitleBarListener(object : SearchListener {
            override fun onSearchSubmitted(textValue: String) {}
            override fun onRightButtonClicked(item: AMSTitleBar.RightButton) {}
            override fun onIconClicked(button: AMSTitleBar.LeftButton) {
                pageEventListener?.setTitleStyle(button)
            }
            override fun onSearchClosed() {}
            override fun onClear() {}
        })
        addView(topAds, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val frame = FrameLayout(context)
        val column = LinearLayout(context).apply { orientation = VERTICAL }
        column.addView(blocksView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        relatedTitle.text = context.getString(R.string.page_related_posts)
        relatedTitle.setTypeface(null, Typeface.BOLD)
        relatedTitle.setPadding(dp(16), dp(16), dp(16), dp(8))
        relatedTitle.visibility = View.GONE
        column.addView(relatedTitle)
        relatedList.layoutManager = LinearLayoutManager(context)
        relatedList.adapter = relatedAdapter
        relatedList.isNestedScrollingEnabled = false
        relatedList.visibility = View.GONE
        column.addView(relatedList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        column.addView(relatedFooter, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        relatedAdapter.addOnPagesUpdatedListener { showRelatedLoading(false) }
        scroll.addView(column)
        frame.addView(scroll)
        errorText.text = context.getString(R.string.page_load_error)
        errorText.gravity = Gravity.CENTER
        errorText.visibility = View.GONE
        frame.addView(errorText, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        imgTimeout?.setImageResource(R.drawable.img_timeout)
        imgTimeout?.visibility = View.GONE
        imgTimeout?.setOnClickListener(TitleBarClickListener(this, 0))
        frame.addView(imgTimeout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        loader.visibility = View.GONE
        frame.addView(loader, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        addView(frame, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(bottomAds, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun setPageListener(listener: PageEventListener) {
        pageEventListener = listener
    }

    fun setLeftButton(button: AMSTitleBar.LeftButton) {
        leftButton = button
        titleBar.setLeftButton(button)
    }

    fun getTopAdView(): LinearLayout = topAds

    fun getBottomAdView(): LinearLayout = bottomAds

    fun isKeyboardOpen(): Boolean = keyboardVisible

    fun showLoader() {
        loading = true
        loader.visibility = View.VISIBLE
    }

    fun hideLoader() {
        loading = false
        loader.visibility = View.GONE
    }

    fun showNoInternet() {
        hideLoader()
        imgTimeout?.visibility = View.VISIBLE
    }

    fun showErrorPage() {
        errorText.visibility = View.VISIBLE
    }

    fun setViewAdapter(items: PageRegistry) {
        registry = items
    }

    fun setSectionMargins(left: Int, right: Int, top: Int, bottom: Int) {
        margins = intArrayOf(left, right, top, bottom)
    }

    /** Lays out the blocks of the adapter in their order. */
    fun refreshPage() {
        errorText.visibility = View.GONE
        imgTimeout?.visibility = View.GONE
        blocksView.removeAllViews()
        setContentPaddings()
        for (key in registry.pages.keys.sorted()) {
            val block = registry.pages[key] ?: continue
            val view = composedBlock(key, block) ?: blockView(block) ?: continue
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            if (view !is ComposeView) params.setMargins(dp(margins[0]), dp(margins[2]), dp(margins[1]), dp(margins[3]) / 2)
            blocksView.addView(view, params)
        }
    }

    fun showRelatedPostsSection() {
        relatedTitle.visibility = View.VISIBLE
        relatedList.visibility = View.VISIBLE
        if (relatedAdapter.itemCount == 0) showRelatedLoading(true)
    }

    /** The related posts' skeleton (a list, so in a view of its own height) or the empty content. */
    private fun showRelatedLoading(show: Boolean) {
        relatedLoading = show
        relatedFooter.layoutParams = relatedFooter.layoutParams.apply { height = if (show) dp(300) else LayoutParams.WRAP_CONTENT }
    }

    /** The related posts of the page. */
    suspend fun submitList(data: PagingData<PostListItemState>) {
        relatedAdapter.submitData(data)
    }

    /** The section margins as the paddings the decompiled block content reads. */
    private fun setContentPaddings() {
        val (left, right, top, bottom) = margins.map { it.toFloat() }
        contentPaddingStart = left; contentPaddingTop = top / 2; contentPaddingEnd = right; contentPaddingBottom = bottom / 2
        itemPaddingStart = left; itemPaddingTop = top / 2; itemPaddingEnd = right; itemPaddingBottom = bottom / 2
        titleStartPadding = left; titleTopPadding = top / 2; titleEndPadding = right; titleBottomPadding = bottom / 2
        dividerPaddingStart = left; dividerPaddingEnd = right
        startPadding = left.dp; topPadding = (top / 2).dp; endPadding = right.dp; bottomPadding = (bottom / 2).dp
    }

    /** A block drawn by the first commit's decompiled content, in its own Compose view; null for the others. */
    private fun composedBlock(key: Int, block: PageBlock): View? = when (block.type) {
        BlockType.TITLE -> if (block.text.isNullOrEmpty()) null else compose(PageTitleContent(this, block.text ?: "", BiasAlignment.Horizontal(-1f), 5)).also {
            titleBar.setTitleBarHeading(block.text ?: "")
            pageEventListener?.onTitleChanged(block.text ?: "")
        }
        BlockType.HEADING -> compose(when (block.textAlignment) {
            3 -> PageTitleContent(this, block.text ?: "", BiasAlignment.Horizontal(0f), 3)
            1 -> PageTitleContent(this, block.text ?: "", BiasAlignment.Horizontal(1f), 6)
            else -> PageTitleContent(this, block.text ?: "", BiasAlignment.Horizontal(-1f), 5)
        })
        BlockType.POST_HEADING -> {
            block.title = block.text
            block.items = block.categories
            titleBar.setTitleBarHeading(block.text ?: "")
            compose(PageDetailContent(this, block))
        }
        BlockType.BUTTON -> compose(PageDetailTitleContent(this,
            SolidColor(androidx.compose.ui.graphics.Color(block.buttonColor ?: Color.DKGRAY)),
            PageItemClickHandler(this, FilterItem().apply { id = key.toString() }), block.text ?: "",
            Ref.LongRef().apply { element = androidx.compose.ui.graphics.Color(block.textColor ?: Color.WHITE).value.toLong() }))
        BlockType.SEPARATOR -> compose(PageDividerWithColor(this, block.height?.toIntOrNull() ?: 1,
            SolidColor(androidx.compose.ui.graphics.Color(block.separatorColor ?: Color.LTGRAY))))
        BlockType.SPACER -> compose(PageSectionDivider(this, block.height?.toIntOrNull() ?: 0))
        BlockType.IMAGE, BlockType.FEATURE_IMAGE -> {
            val ratio = MediaUtils.parseAspectRatio(block.aspectRatio ?: "")
            compose(PageBackgroundContent(ratio, MediaUtils.toShape(block.imageShape ?: "", ratio), this, block.imageUrl ?: "", block.centerCrop)).apply {
                tag = block.imageUrl
                setOnClickListener { pageEventListener?.onImageClicked(0, this, listOf(block.imageUrl ?: "")) }
            }
        }
        BlockType.TAG_LIST -> if (block.tags.isEmpty()) null else ComposeView(context).apply {
            val column = PageContentColumn(this@AMSPageDetailView, block.tags)
            setContent { column.render() }
        }
        else -> null
    }

    private fun compose(content: Function2<*, *, *>) = ComposeView(context).apply { setContent { DecompiledContent(content) } }

    private fun blockView(block: PageBlock): View? = when (block.type) {
        BlockType.TEXT -> text(null, 15f, false).apply {
            text = Html.fromHtml(block.text ?: "", Html.FROM_HTML_MODE_COMPACT)
            movementMethod = LinkMovementMethod.getInstance()
        }
        BlockType.GALLERY, BlockType.GALLERYPOSTS -> gallery(block)
        BlockType.CODE -> HorizontalScrollView(context).apply {
            setOnTouchListener(ScrollTouchInterceptor())
            setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2))
            addView(text(block.text, 13f, false).apply {
                typeface = Typeface.MONOSPACE
                setPadding(dp(8), dp(8), dp(8), dp(8))
            })
        }
        BlockType.VIDEO, BlockType.YOUTUBE_VIDEO, BlockType.FACEBOOK_VIDEO, BlockType.VIMEO_VIDEO -> video(block)
        BlockType.ATTRIBUTES -> LinearLayout(context).apply {
            orientation = VERTICAL
            for (attribute in block.attributes) {
                val terms = attribute.terms.joinToString(if (block.showTermsAsList) "\n" else ", ") { it.label ?: "" }
                addView(text(attribute.label, 15f, true))
                addView(text(terms, 14f, false))
            }
        }
        BlockType.BANNERADS, BlockType.CUSTOMADS -> LinearLayout(context).apply {
            orientation = VERTICAL
            pageEventListener?.addBlockView(block.adId, block.adName, block.type, this)
        }
        else -> null
    }

    /** The gallery block: the first commit's grid (ItemListAdapter cells, ItemSpacingDecoration); a tap opens the image. */
    private fun gallery(block: PageBlock): View = RecyclerView(context).apply {
        val columns = (block.columns?.toIntOrNull() ?: 2).coerceAtLeast(1)
        val ratio = MediaUtils.parseAspectRatio(block.aspectRatio ?: "1:1")
        layoutManager = GridLayoutManager(context, columns)
        isNestedScrollingEnabled = false
        addItemDecoration(ItemSpacingDecoration(dp(4), columns))
        adapter = ItemListAdapter(block.imageList, ratio, MediaUtils.toShape(block.imageShape ?: "", ratio), block.centerCrop) { index, cell ->
            pageEventListener?.onImageClicked(index, cell, block.imageList)
        }
    }

    private fun video(block: PageBlock): View {
        val url = block.link ?: ""
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = FullscreenChromeClient(webView, this, Ref.ObjectRef<View>())
        webView.webViewClient = VideoClient()
        if (block.type == BlockType.VIDEO) {
            // A video file opens in the video screen on a tap.
            webView.setOnTouchListener(WebViewTouchListener(this, url))
        }
        webView.loadUrl(url)
        webView.minimumHeight = dp(200)
        return webView
    }

    /** A loaded video page reports whether its content scrolls (the first commit's JsResultCallback, kind 0). */
    private class VideoClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            @Suppress("UNCHECKED_CAST")
            view.evaluateJavascript(SCROLL_SCRIPT, JsResultCallback(view, 0) as ValueCallback<String>)
        }
    }

    private fun text(value: String?, size: Float, bold: Boolean) = TextView(context).apply {
        text = value ?: ""
        textSize = size
        if (bold) setTypeface(typeface, Typeface.BOLD)
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    /** The related posts: one row (title) per post; a tap opens it. */
    private inner class RelatedPostsAdapter :
        PagingDataAdapter<PostListItemState, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<PostListItemState>() {
            override fun areItemsTheSame(a: PostListItemState, b: PostListItemState) = a.postId == b.postId
            override fun areContentsTheSame(a: PostListItemState, b: PostListItemState) = a.title == b.title
        }) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                setPadding(dp(16), dp(12), dp(16), dp(12))
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position) ?: return
            (holder.itemView as TextView).text = item.title
            holder.itemView.setOnClickListener { pageEventListener?.onRelatedPostClicked(item) }
        }
    }

    private companion object {
        const val SCROLL_SCRIPT = "(function(){var e=document.documentElement;return {scrollHeight:e.scrollHeight,clientHeight:e.clientHeight};})()"
    }

    /** Where a button block's tap goes: the block whose key its target item carries, to onPostSelected. */
    inner class ButtonClickListener {
        fun onPageClick(item: PageItemClickHandler) {
            val block = item.item.link?.toIntOrNull()?.let { registry.pages[it] } ?: return
            pageEventListener?.onPostSelected(block)
        }
    }
}
