// Stand-in for the maker's UI component AMSNewSliderMenu (not served): the "pro" side menu as plain Views: a header
// with the menu text, an apps button (the preview sign-in, through SliderMenuTitleAltClickListener) and a close
// button (SideMenuClickListener), the primary and secondary tiles of the first commit's SideMenuAdapter (its
// Compose SideMenuItemContent; a tile with children opens the sub-menu, any other navigates) and the version line.
// Built on the first commit's app/sidemenu internals (SideMenuAdapter, SideMenuItemContent, ItemClickAction,
// SideMenuState, SliderItemSelectHandlerA, SliderMenuController, SideMenuListener). Only the members the app calls.
package com.appmysite.baselibrary.sidemenu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sidemenu.SideMenuAdapter
import app.sidemenu.SideMenuClickListener
import app.sidemenu.SideMenuListener
import app.sidemenu.SideMenuState
import app.sidemenu.SideMenuViewContract
import app.sidemenu.SliderItemSelectHandlerA
import app.sidemenu.SliderMenuController
import app.sidemenu.SliderMenuTitleAltClickListener
import app.theme2.Node
import androidx.compose.ui.graphics.toArgb
import theme.black
import theme.firstColorOf
import theme.gray26
import theme.selectByTheme
import theme.selectColorOrHex
import theme.white

class AMSNewSliderMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs), SideMenuViewContract {

    @JvmField var mController: SliderMenuController? = null
    @JvmField var sideMenuListener: SideMenuListener? = null
    @JvmField var amsComposeSideMenuValue: SideMenuState = SideMenuState()

    @JvmField val titleView = TextView(context).apply { textSize = 20f }
    @JvmField val appsButton = TextView(context).apply { text = "\u25A6"; textSize = 20f; contentDescription = "apps" }
    @JvmField val closeButton = TextView(context).apply { text = "\u2715"; textSize = 20f; contentDescription = "close" }
    @JvmField val primaryView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); isNestedScrollingEnabled = false }
    @JvmField val secondaryView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context); isNestedScrollingEnabled = false }
    @JvmField val versionView = TextView(context).apply { visibility = View.GONE }
    private var version = ""
    private var versionText = ""

    init {
        setBackgroundColor(0xFFFFFFFF.toInt())
        val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        val header = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
        header.addView(titleView, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(appsButton)
        header.addView(closeButton)
        appsButton.setOnClickListener(SliderMenuTitleAltClickListener(this, 0))
        closeButton.setOnClickListener(SideMenuClickListener(this, 0))
        content.addView(header)
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        list.addView(primaryView)
        list.addView(secondaryView)
        content.addView(ScrollView(context).apply { addView(list) }, LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        content.addView(versionView)
        addView(content, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    override fun setVersion(titleName: String) { version = titleName; showVersion() }

    override fun setVersionText(versionText: String) { this.versionText = versionText; showVersion() }

    override fun setTitleName(titleName: String) { titleView.text = titleName }

    override fun setAMSSideMenuListener(listener: SideMenuListener) {
        sideMenuListener = listener
        mController = SliderMenuController(listener)
    }

    /** Shows the version line. */
    fun d() { versionView.visibility = View.VISIBLE }

    /** Opened from the bottom menu: the menu is a screen of its own, with no close button. */
    fun e() { closeButton.visibility = View.GONE }

    /** The menu's look: its text (the title) and its colours. */
    fun c(state: SideMenuState) {
        amsComposeSideMenuValue = state
        titleView.text = state.menuText ?: ""
        // The menu's background and text as its tiles take theirs: the settings' colours in light mode, else dark.
        setBackgroundColor(firstColorOf(selectByTheme(black, white, state.menuBackground)).toArgb())
        val textColor = selectColorOrHex(white, gray26, state.menuTextColor).toArgb()
        listOf(titleView, appsButton, closeButton, versionView).forEach { it.setTextColor(textColor) }
    }

    /** The primary and secondary tiles. */
    fun f(items: List<Node>, subItems: List<Node>) {
        val state = tileState(amsComposeSideMenuValue)
        val openSubMenu = SliderItemSelectHandlerA(this)
        val navigate: (Node) -> Unit = { node -> sideMenuListener?.onSubItemClick(node) }
        primaryView.adapter = SideMenuAdapter(ArrayList(items), state, true, context, navigate, openSubMenu)
        secondaryView.adapter = SideMenuAdapter(ArrayList(subItems), state, false, context, navigate, openSubMenu)
    }

    // The screen's primary/secondary settings under the names the tiles read (showIcons = the primary menu).
    private fun tileState(s: SideMenuState) = s.apply {
        shapeSelected = primaryIconShape; shape = secondaryIconShape
        selectedColor = primaryTextColor; unselectedColor = secondaryTextColor
        selectedBackground = primaryIconColor; unselectedBackground = secondaryIconColor
        selectedPadding = primaryGridBackground; unselectedPadding = secondaryGridBackground
        selectedEndIcon = primaryGridBorderColor; endIcon = secondaryGridBorderColor
        showDivider = primaryShowIcons; showSubMenuIcon = secondaryShowIcons
        showBadge = primaryShowText; showTitle = secondaryShowText
        primaryGridColumns?.let { selectedStyle = it }
        secondaryGridColumns?.let { style = it }
    }

    private fun showVersion() { versionView.text = "$versionText $version".trim() }
}
