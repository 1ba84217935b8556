// Stand-in for the maker's page list view AMSPageListComposeView (not served): plain Android Views that show the
// page tree the screen hands over (the first commit's app.pagedetail.PageNode2 rows, PageLabel state), with a
// title bar, pull to refresh, loading, empty and no-internet pages and the two ad containers; taps go to the
// screen's listener (app.pagedetail.ToolbarActions): a row opens its page, a row's arrow opens its children.
// Only the members the app calls.
package com.appmysite.baselibrary.custompages

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.pagedetail.PageLabel
import app.pagedetail.PageNode2
import app.pagedetail.ToolbarActions
import app.titlebar.listeners.SearchListener
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class AMSPageListComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    var pageListListener: ToolbarActions? = null
    val titleBar = AMSTitleBar(context)
    val topAdView = LinearLayout(context).apply { orientation = VERTICAL }
    val bottomAdView = LinearLayout(context).apply { orientation = VERTICAL }
    val refreshLayout = SwipeRefreshLayout(context)
    val rowsView = LinearLayout(context).apply { orientation = VERTICAL }
    val progressBar = ProgressBar(context).apply { visibility = View.GONE }
    val messageView = TextView(context).apply { gravity = Gravity.CENTER; visibility = View.GONE }

    init {
        orientation = VERTICAL
        addView(titleBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(topAdView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(progressBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        refreshLayout.addView(ScrollView(context).apply { addView(rowsView) })
        addView(refreshLayout, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(bottomAdView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        refreshLayout.setOnRefreshListener {
            refreshLayout.isRefreshing = false
            pageListListener?.onRefresh()
        }
        messageView.setOnClickListener { pageListListener?.onClose() }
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
        refreshLayout.isEnabled = refreshable
        rowsView.removeAllViews()
        messageView.visibility = View.GONE
        if (pages.isEmpty()) setDataUnavailable()
        for (page in pages) {
            val row = LinearLayout(context).apply { orientation = HORIZONTAL; setPadding(dp(16), dp(14), dp(16), dp(14)) }
            row.addView(TextView(context).apply { text = page.title }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            row.setOnClickListener { pageListListener?.openPage(page) }
            if (!page.children.isNullOrEmpty()) {
                row.addView(TextView(context).apply {
                    text = "›"
                    setPadding(dp(16), 0, 0, 0)
                    setOnClickListener { pageListListener?.showPage(page) }
                })
            }
            rowsView.addView(row)
        }
    }

    fun startLoading() {
        progressBar.visibility = View.VISIBLE
    }

    fun stopLoading() {
        progressBar.visibility = View.GONE
    }

    fun clearPage() {
        rowsView.removeAllViews()
    }

    fun setDataUnavailable() = showMessage("No pages found")

    fun setNetworkFailed() = showMessage("No internet connection. Tap to retry.")

    private fun showMessage(text: String) {
        messageView.text = text
        messageView.visibility = View.VISIBLE
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()
}
