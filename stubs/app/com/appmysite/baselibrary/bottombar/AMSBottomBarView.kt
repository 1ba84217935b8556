// Stand-in for the maker's bottom bar view (not served), the view behind the first commit's
// app.translate.bottombar.BottomBarController: a plain View row of tabs (icon tag and label) from the menu config;
// with more than five items the fifth tab is "More", which hands the click on; its sheet is the first commit's
// Compose "More" sheet, app.translate.bottombar.MoreBottomSheetFragment, fed the remaining items and the more config
// through MoreDataSource. Reports through app.translate.bottombar.BottomBarListener (the sheet's items through
// MoreItemListener). Only the members the app calls.
package com.appmysite.baselibrary.bottombar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.theme2.MenuItem
import app.theme2.TileConfig
import app.theme2.TileStyle
import app.translate.bottombar.BottomBarController
import app.translate.bottombar.BottomBarListener
import app.translate.bottombar.MoreBottomSheetFragment
import app.translate.bottombar.MoreDataSource

class AMSBottomBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), BottomBarController, MoreDataSource {

    private var listener: BottomBarListener? = null
    private var config: TileConfig? = null
    private var moreConfig: TileConfig? = null
    @JvmField val tabs = ArrayList<TextView>()
    @JvmField var moreTab: TextView? = null
    var selectedIndex = -1
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setBackgroundColor(Color.WHITE)
    }

    /** The items the bar shows as tabs; the rest go to the "More" sheet. */
    val items: List<MenuItem> get() = config?.bottomMenu ?: emptyList()

    override fun setBottomBarEvent(listener: BottomBarListener) { this.listener = listener }

    override fun setBottomMenuConfig(config: TileConfig) {
        this.config = config
        removeAllViews()
        tabs.clear()
        moreTab = null
        val all = items
        val shown = if (all.size > MAX_TABS) all.subList(0, MAX_TABS - 1) else all
        shown.forEachIndexed { index, item ->
            val tab = tab(item.name ?: "")
            tab.tag = item.url
            tab.setOnClickListener { selectTab(index) }
            tabs.add(tab)
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        if (all.size > MAX_TABS) {
            val more = tab("More")
            more.setOnClickListener { listener?.onViewClicked(it) }
            moreTab = more
            addView(more, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        refresh()
    }

    override fun setMoreBottomMenuConfig(config: TileConfig) { moreConfig = config }

    override fun setBottomBackgroundColor(style: TileStyle?) {
        color(style?.colors?.firstOrNull()?.value)?.let { setBackgroundColor(it) }
    }

    override fun setBottomBarVisibility(visibility: Int) { this.visibility = visibility }

    /** Selects the item at index (of all items, the "More" ones too) and reports it. */
    override fun selectTab(index: Int) {
        val item = items.getOrNull(index) ?: return
        selectedIndex = index
        items.forEachIndexed { i, it -> it.selected = i == index }
        refresh()
        listener?.onItemSelected(item, index)
    }

    override fun resetBottomBar() {
        selectedIndex = -1
        items.forEach { it.selected = false }
        refresh()
    }

    /** The "More" sheet of the items past the fourth. */
    override fun getMoreFragment(): Fragment = MoreBottomSheetFragment().also { it.dataSource = this }

    override fun getMoreList(): List<MenuItem> = items.drop(MAX_TABS - 1)

    override fun getMoreBottomBar(): TileConfig? = moreConfig

    private fun refresh() {
        val text = color(config?.textColor?.value) ?: Color.DKGRAY
        val selected = color(config?.selectedColor?.value) ?: Color.BLACK
        tabs.forEachIndexed { i, tab ->
            tab.isSelected = i == selectedIndex
            tab.setTextColor(if (i == selectedIndex) selected else text)
        }
        moreTab?.let { it.isSelected = selectedIndex >= MAX_TABS - 1; it.setTextColor(if (it.isSelected) selected else text) }
    }

    private fun tab(label: String) = TextView(context).apply {
        text = label
        maxLines = 1
        ellipsize = android.text.TextUtils.TruncateAt.END
        gravity = Gravity.CENTER
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, pad, 0, pad)
    }

    private fun color(hex: String?): Int? =
        if (hex.isNullOrEmpty()) null else runCatching { Color.parseColor(hex) }.getOrNull()

    companion object {
        const val MAX_TABS = 5
    }
}
