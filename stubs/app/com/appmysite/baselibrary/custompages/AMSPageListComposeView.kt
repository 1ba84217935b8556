// Stand-in for the maker's page list view AMSPageListComposeView (not served): a title bar, the two ad containers
// and a loading circle as plain Views over a Compose page tree drawn through the first commit's internals in
// app/pagedetail: PageListSurfaceContent (pull to refresh with PageListRefreshAction, a LazyColumn built by
// PageListLazyColumnBuilder and PageListItemContent, which draw each PageNode2 row with PageListItem here) and the
// empty states PageListUnflaggedContent (no pages) and PageListFlaggedContent (no internet, a tap retries through
// OnTimeoutAction). Taps go
// to the screen's listener (app.pagedetail.ToolbarActions): a row opens its page, a row's arrow opens its children.
// Only the members the app calls.
package com.appmysite.baselibrary.custompages

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pagedetail.OnTimeoutAction
import app.pagedetail.PageLabel
import app.pagedetail.PageListFlaggedContent
import app.pagedetail.PageListSurfaceContent
import app.pagedetail.PageListUnflaggedContent
import app.pagedetail.PageNode2
import app.pagedetail.PageRef
import app.pagedetail.ToolbarActions
import app.theme.AppColors
import app.titlebar.listeners.SearchListener
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import composition.DecompiledContent
import kotlin.jvm.internal.Ref
import s0.j_2

class AMSPageListComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var pageListListener: ToolbarActions? = null
    val listener: ToolbarActions? get() = pageListListener
    val titleBar = AMSTitleBar(context)
    val topAdView = LinearLayout(context).apply { orientation = VERTICAL }
    val bottomAdView = LinearLayout(context).apply { orientation = VERTICAL }
    val progressBar = ProgressBar(context).apply { visibility = View.GONE }
    var rootComposeView: ComposeView? = ComposeView(context)

    /** The rows on show, and whether a pull refreshes them. */
    var list: List<PageRef> = emptyList()
    var pullRefreshEnabled = false
    val pageContext: Context? get() = context
    val listBackgroundColor: Color get() = Color(AppColors.getSurfaceColor().toULong())

    init {
        orientation = VERTICAL
        addView(titleBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(topAdView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(rootComposeView, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(bottomAdView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        titleBar.setTitleBarListener(object : SearchListener {
            override fun onSearchSubmitted(textValue: String) {}
            override fun onRightButtonClicked(item: AMSTitleBar.RightButton) {}
            override fun onIconClicked(button: AMSTitleBar.LeftButton) {
                pageListListener?.setTitleStyle(button)
            }
            override fun onSearchClosed() {}
            override fun onClear() {}
        })
    }

    fun setTitleHeading(heading: String) = titleBar.setTitleBarHeading(heading)

    fun setLeftButton(button: AMSTitleBar.LeftButton) = titleBar.setLeftButton(button)

    fun setPageListener(listener: ToolbarActions) {
        pageListListener = listener
    }

    /** The rows of [pages]: a tap opens the page; the arrow of a page with children opens them. */
    fun setPagesData(pages: MutableList<PageNode2>, state: PageLabel, refreshable: Boolean) {
        if (pages.isEmpty()) return setDataUnavailable()
        list = pages.toList()
        pullRefreshEnabled = refreshable
        val leadingSlot = Ref.ObjectRef<Modifier>().apply { element = Modifier }
        val trailingSlot = Ref.ObjectRef<Modifier>().apply { element = Modifier.padding(start = 16.dp) }
        rootComposeView?.setContent { DecompiledContent(PageListSurfaceContent(this, leadingSlot, trailingSlot)) }
    }

    /** One row: the page's title (a tap opens it) and, for a page with children, an arrow that opens them. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun PageListItem(page: PageRef, leading: Modifier, trailing: Modifier, composer: Composer, changed: Int) {
        val row: @Composable () -> Unit = { PageRow(page, leading, trailing) }
        (row as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    @Composable
    private fun PageRow(page: PageRef, leading: Modifier, trailing: Modifier) {
        val textColor = Color(AppColors.getPrimaryTextColor().toULong())
        Row(
            Modifier.fillMaxWidth().clickable { pageListListener?.openPage(page) }.padding(16.dp, 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(page.title ?: "", Modifier.weight(1f).then(leading), color = textColor, fontSize = 16.sp)
            if (!page.children.isNullOrEmpty()) {
                Text("›", trailing.clickable { pageListListener?.showPage(page) }, color = textColor, fontSize = 20.sp)
            }
        }
        HorizontalDivider(color = Color(AppColors.gray235.toULong()))
    }

    fun startLoading() {
        progressBar.visibility = View.VISIBLE
    }

    fun stopLoading() {
        progressBar.visibility = View.GONE
    }

    fun hideLoading() = stopLoading()

    /** A pull asks the screen for the pages again: the loading circle shows until they come. */
    fun reloadPages() = startLoading()

    fun showNoNetwork() = setNetworkFailed()

    fun clearPage() {
        list = emptyList()
        rootComposeView?.setContent {}
    }

    fun setDataUnavailable() {
        rootComposeView?.setContent { DecompiledContent(PageListUnflaggedContent(this)) }
    }

    fun setNetworkFailed() {
        rootComposeView?.setContent { DecompiledContent(PageListFlaggedContent(this)) }
    }

    companion object {
        /** The empty page: the image and its line; the no-internet page retries on a tap. */
        @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
        @JvmStatic
        fun emptyStateView(view: AMSPageListComposeView, imageRes: Int, noInternet: Boolean, composer: j_2, changed: Int) {
            val content: @Composable () -> Unit = { EmptyState(view, imageRes, noInternet) }
            (content as (Composer, Int) -> Unit).invoke(composer.composer, 1)
        }
    }
}

@Composable
private fun EmptyState(view: AMSPageListComposeView, imageRes: Int, noInternet: Boolean) {
    val retry = if (noInternet) Modifier.clickable(onClick = OnTimeoutAction(true, view)) else Modifier
    Column(
        Modifier.fillMaxSize().then(retry).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AndroidView({ ImageView(it).apply { setImageResource(imageRes) } })
        Text(
            if (noInternet) "No internet connection. Tap to retry." else "No pages found",
            Modifier.padding(top = 16.dp),
            color = Color(AppColors.getTextColor().toULong())
        )
    }
}
