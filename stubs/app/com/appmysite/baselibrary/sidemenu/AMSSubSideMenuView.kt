// Stand-in for the maker's UI component AMSSubSideMenuView (not served): a sub-menu level as plain Views: a back
// button, the level's title and its rows in the first commit's app.sidemenu.MenuAdapter; a row's title
// navigates, its arrow opens the next level (in dark mode it expands the row's children in place, whose rows
// navigate); back steps up through the history and, at the top, hands back to the menu. Built on the first commit's app/sidemenu internals (MenuAdapter, SubSideMenuItemHandler,
// SideMenuCallbacks, SideMenuListener). Only the members the app calls.
package com.appmysite.baselibrary.sidemenu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sidemenu.MenuAdapter
import app.sidemenu.MenuItemClicks
import app.sidemenu.SideMenuCallbacks
import app.sidemenu.SideMenuListener
import app.sidemenu.SideMenuAdapter
import app.sidemenu.SideMenuClickListener
import app.sidemenu.SideMenuState
import app.sidemenu.SliderMenuController
import app.sidemenu.SubSideMenuItemHandler
import app.theme.ThemeConfig
import app.theme2.Node

class AMSSubSideMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), SideMenuCallbacks {

    @JvmField val mHistory = ArrayList<Node>()
    @JvmField var mController: SliderMenuController? = null
    @JvmField var sideMenuListener: SideMenuListener? = null
    @JvmField var mMenuAdapter: MenuAdapter? = null
    /** The slider menu's tile adapter, for a sub-menu of the slider menu (none is opened here). */
    @JvmField var mSideMenuAdapter: SideMenuAdapter? = null

    @JvmField val backButton = TextView(context).apply { text = "\u2190"; textSize = 20f; contentDescription = "back" }
    @JvmField val titleView = TextView(context).apply { textSize = 20f }
    @JvmField val itemsView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
    }

    init {
        orientation = VERTICAL
        paintMenu(backButton, titleView)
        val header = LinearLayout(context).apply { orientation = HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
        header.addView(backButton)
        header.addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        backButton.setOnClickListener(SideMenuClickListener(this, 1))
        addView(header)
        addView(ScrollView(context).apply { addView(itemsView) }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    override fun setTitleName(name: String) { titleView.text = name }

    override fun setAMSSideSubMenuListener(amsSideMenuListener: SideMenuListener) {
        sideMenuListener = amsSideMenuListener
        mController = SliderMenuController(amsSideMenuListener)
    }

    /** Opens the node's children as a new level. */
    fun c(node: Node, state: SideMenuState?, isRTL: Boolean) {
        mHistory.clear()
        open(node)
    }

    private fun open(node: Node) {
        mHistory.add(node)
        setTitleName(node.title ?: "")
        showItems(node.children ?: emptyList())
    }

    private fun showItems(items: List<Node>) {
        val adapter = mMenuAdapter ?: MenuAdapter(ArrayList(), context,
            ThemeConfig.themeMode == ThemeConfig.ThemeMode.DARK, true, true, null, null,
            { node -> open(node) }, SubSideMenuItemHandler(this)).also {
                it.itemClickListener = MenuItemClicks(it.onSubItemClicked)
                mMenuAdapter = it; itemsView.adapter = it
            }
        adapter.items = items
        adapter.notifyDataSetChanged()
    }
}
