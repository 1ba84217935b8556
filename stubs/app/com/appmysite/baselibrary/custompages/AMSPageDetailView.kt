// Stand-in for the maker's UI component AMSPageDetailView (not served): a plain View page (title bar, loader,
// time-out image, top and bottom ad rows, the page's blocks one under another, a related-posts list), built on
// the first commit's internals in app/pagedetail (PageBlock, PageRegistry, PageEventListener, ScrollTouchInterceptor,
// WebViewTouchListener, FullscreenChromeClient), with only the members the app calls.
package com.appmysite.baselibrary.custompages

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.DrateTor.android.R
import app.pagedetail.FullscreenChromeClient
import app.pagedetail.PageBlock
import app.pagedetail.PageBlock.BlockType
import app.pagedetail.PageEventListener
import app.pagedetail.PageRegistry
import app.pagedetail.ScrollTouchInterceptor
import app.pagedetail.WebViewTouchListener
import app.post.list.PostListItemState
import app.sort.ui.FilterItem
import app.titlebar.listeners.SearchListener
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import com.bumptech.glide.Glide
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
    val pageContext: Context? get() = mContext

    private val topAds = LinearLayout(context).apply { orientation = VERTICAL }
    private val bottomAds = LinearLayout(context).apply { orientation = VERTICAL }
    private val blocksView = LinearLayout(context).apply { orientation = VERTICAL }
    private val relatedTitle = TextView(context)
    private val relatedList = RecyclerView(context)
    private val relatedAdapter = RelatedPostsAdapter()
    private val loader = ProgressBar(context)
    private val errorText = TextView(context)
    private val scroll = NestedScrollView(context)
    private var registry = PageRegistry()
    private var margins = intArrayOf(16, 16, 0, 16)
    private var leftButton = AMSTitleBar.LeftButton.BACK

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
        scroll.addView(column)
        frame.addView(scroll)
        errorText.text = context.getString(R.string.page_load_error)
        errorText.gravity = Gravity.CENTER
        errorText.visibility = View.GONE
        frame.addView(errorText, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        imgTimeout?.setImageResource(R.drawable.img_timeout)
        imgTimeout?.visibility = View.GONE
        imgTimeout?.setOnClickListener {
            imgTimeout?.visibility = View.GONE
            pageEventListener?.onRetry()
        }
        frame.addView(imgTimeout, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        loader.visibility = View.GONE
        frame.addView(loader, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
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
        loader.visibility = View.VISIBLE
    }

    fun hideLoader() {
        loader.visibility = View.GONE
    }

    fun showNoInternet() {
        loader.visibility = View.GONE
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
        for (key in registry.pages.keys.sorted()) {
            val block = registry.pages[key] ?: continue
            val view = blockView(block) ?: continue
            val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            params.setMargins(dp(margins[0]), dp(margins[2]), dp(margins[1]), dp(margins[3]) / 2)
            blocksView.addView(view, params)
        }
    }

    fun showRelatedPostsSection() {
        relatedTitle.visibility = View.VISIBLE
        relatedList.visibility = View.VISIBLE
    }

    /** The related posts of the page. */
    suspend fun submitList(data: PagingData<PostListItemState>) {
        relatedAdapter.submitData(data)
    }

    private fun blockView(block: PageBlock): View? = when (block.type) {
        BlockType.TITLE -> if (block.text.isNullOrEmpty()) null else text(block.text, 22f, true).also {
            titleBar.setTitleBarHeading(block.text ?: "")
            pageEventListener?.onTitleChanged(block.text ?: "")
        }
        BlockType.HEADING -> text(block.text, 18f, true).apply {
            gravity = when (block.textAlignment) {
                3 -> Gravity.CENTER_HORIZONTAL
                1 -> Gravity.END
                else -> Gravity.START
            }
        }
        BlockType.POST_HEADING -> postHeading(block)
        BlockType.TEXT -> text(null, 15f, false).apply {
            text = Html.fromHtml(block.text ?: "", Html.FROM_HTML_MODE_COMPACT)
            movementMethod = LinkMovementMethod.getInstance()
        }
        BlockType.IMAGE, BlockType.FEATURE_IMAGE -> image(block.imageUrl, block.centerCrop).apply {
            setOnClickListener { pageEventListener?.onImageClicked(0, this, listOf(block.imageUrl ?: "")) }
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
        BlockType.BUTTON -> text(block.text, 15f, true).apply {
            gravity = Gravity.CENTER
            setPadding(dp(12), dp(12), dp(12), dp(12))
            setTextColor(block.textColor ?: Color.WHITE)
            background = GradientDrawable().apply {
                cornerRadius = dp(6).toFloat()
                setColor(block.buttonColor ?: Color.DKGRAY)
            }
            setOnClickListener { pageEventListener?.onPostSelected(block) }
        }
        BlockType.SEPARATOR -> View(context).apply {
            setBackgroundColor(block.separatorColor ?: Color.LTGRAY)
            minimumHeight = dp(block.height?.toIntOrNull() ?: 1)
        }
        BlockType.SPACER -> View(context).apply { minimumHeight = dp(block.height?.toIntOrNull() ?: 0) }
        BlockType.VIDEO, BlockType.YOUTUBE_VIDEO, BlockType.FACEBOOK_VIDEO, BlockType.VIMEO_VIDEO -> video(block)
        BlockType.TAG_LIST -> row(block.tags.map<FilterItem, View> { tag ->
            link("#" + (tag.name ?: "")) { pageEventListener?.onLinkClicked(tag.id ?: "", tag.name ?: "", false) }
        })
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

    private fun postHeading(block: PageBlock): View = LinearLayout(context).apply {
        orientation = VERTICAL
        if (block.categories.isNotEmpty()) {
            addView(row(block.categories.map<FilterItem, View> { category ->
                link(category.name ?: "") { pageEventListener?.onLinkClicked(category.id ?: "", category.name ?: "", true) }
            }))
        }
        addView(text(block.text, 22f, true))
        titleBar.setTitleBarHeading(block.text ?: "")
        val meta = listOfNotNull(block.authorName, block.publishDate?.trim(), if (block.featured) "\u2605" else null)
        if (meta.isNotEmpty()) addView(text(meta.joinToString("  \u2022  "), 13f, false))
    }

    private fun gallery(block: PageBlock): View = LinearLayout(context).apply {
        orientation = VERTICAL
        val columns = (block.columns?.toIntOrNull() ?: 2).coerceAtLeast(1)
        var line: LinearLayout? = null
        block.imageList.forEachIndexed { index, url ->
            if (index % columns == 0) {
                line = LinearLayout(context).also { addView(it) }
            }
            val cell = image(url, block.centerCrop)
            cell.setOnClickListener { pageEventListener?.onImageClicked(index, cell, block.imageList) }
            line?.addView(cell, LayoutParams(0, dp(100), 1f).apply { setMargins(dp(2), dp(2), dp(2), dp(2)) })
        }
    }

    private fun video(block: PageBlock): View {
        val url = block.link ?: ""
        val webView = WebView(context)
        webView.settings.javaScriptEnabled = true
        webView.webChromeClient = FullscreenChromeClient(webView, this, Ref.ObjectRef<View>())
        if (block.type == BlockType.VIDEO) {
            // A video file opens in the video screen on a tap.
            webView.setOnTouchListener(WebViewTouchListener(this, url))
        }
        webView.loadUrl(url)
        webView.minimumHeight = dp(200)
        return webView
    }

    private fun text(value: String?, size: Float, bold: Boolean) = TextView(context).apply {
        text = value ?: ""
        textSize = size
        if (bold) setTypeface(typeface, Typeface.BOLD)
    }

    private fun link(value: String, onClick: () -> Unit) = TextView(context).apply {
        text = value
        setPadding(0, dp(4), dp(12), dp(4))
        setTextColor(Color.rgb(0x1E, 0x88, 0xE5))
        setOnClickListener { onClick() }
    }

    private fun row(views: List<View>) = LinearLayout(context).apply { views.forEach { addView(it) } }

    private fun image(url: String?, centerCrop: Boolean) = ImageView(context).apply {
        scaleType = if (centerCrop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
        adjustViewBounds = true
        tag = url
        if (!url.isNullOrEmpty()) Glide.with(context).load(url).into(this)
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
}
