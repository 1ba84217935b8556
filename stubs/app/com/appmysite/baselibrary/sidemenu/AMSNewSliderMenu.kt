// Stand-in for the maker's UI component AMSNewSliderMenu (not served): the "pro" side menu as plain Views: a header
// with the menu text and a close button, the primary rows, the secondary rows and the version line; a row with
// children opens the sub-menu, any other navigates. Built on the first commit's app/sidemenu internals
// (SideMenuState, SliderItemSelectHandlerA, SideMenuListener). Only the members the app calls.
package com.appmysite.baselibrary.sidemenu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.sidemenu.SideMenuListener
import app.sidemenu.SideMenuState
import app.sidemenu.SideMenuViewContract
import app.sidemenu.SliderItemSelectHandlerA
import app.theme2.Node

class AMSNewSliderMenu @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), SideMenuViewContract {

    @JvmField var mController: SideMenuListener? = null
    @JvmField var sideMenuListener: SideMenuListener? = null
    @JvmField var amsComposeSideMenuValue: SideMenuState = SideMenuState()

    @JvmField val titleView = TextView(context).apply { textSize = 20f }
    @JvmField val closeButton = TextView(context).apply { text = "\u2715"; textSize = 20f; contentDescription = "close" }
    @JvmField val primaryView = LinearLayout(context).apply { orientation = VERTICAL }
    @JvmField val secondaryView = LinearLayout(context).apply { orientation = VERTICAL }
    @JvmField val versionView = TextView(context).apply { visibility = View.GONE }
    private var version = ""
    private var versionText = ""

    init {
        orientation = VERTICAL
        setBackgroundColor(0xFFFFFFFF.toInt())
        val header = LinearLayout(context).apply { orientation = HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
        header.addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(closeButton)
        closeButton.setOnClickListener { mController?.onLogout() }
        addView(header)
        val list = LinearLayout(context).apply { orientation = VERTICAL }
        list.addView(primaryView)
        list.addView(secondaryView)
        addView(ScrollView(context).apply { addView(list) }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(versionView)
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    override fun setVersion(titleName: String) { version = titleName; showVersion() }

    override fun setVersionText(versionText: String) { this.versionText = versionText; showVersion() }

    override fun setTitleName(titleName: String) { titleView.text = titleName }

    override fun setAMSSideMenuListener(listener: SideMenuListener) {
        sideMenuListener = listener
        mController = listener
    }

    /** Shows the version line. */
    fun d() { versionView.visibility = View.VISIBLE }

    /** Opened from the bottom menu: the menu is a screen of its own, with no close button. */
    fun e() { closeButton.visibility = View.GONE }

    /** The menu's look: its text (the title) and its colours. */
    fun c(state: SideMenuState) {
        amsComposeSideMenuValue = state
        titleView.text = state.menuText ?: ""
        state.menuTextColor?.let { runCatching { titleView.setTextColor(android.graphics.Color.parseColor(it.value)) } }
    }

    /** The primary and secondary rows. */
    fun f(items: List<Node>, subItems: List<Node>) {
        fill(primaryView, items)
        fill(secondaryView, subItems)
    }

    private fun fill(target: LinearLayout, items: List<Node>) {
        target.removeAllViews()
        val openSubMenu = SliderItemSelectHandlerA(this)
        for (node in items) {
            target.addView(TextView(context).apply {
                text = node.title ?: ""
                textSize = 16f
                val pad = (12 * resources.displayMetrics.density).toInt()
                setPadding(0, pad, 0, pad)
                setOnClickListener {
                    if (!node.children.isNullOrEmpty()) openSubMenu(node) else sideMenuListener?.onSubItemClick(node)
                }
            })
        }
    }

    private fun showVersion() { versionView.text = "$versionText $version".trim() }
}
