// Stand-in for the maker's UI component AMSSideMenuView (not served): the CMS side menu as plain Views: a header
// with the title and a close button, the menu rows of the first commit's app.sidemenu.MenuAdapter (a title
// navigates, an arrow opens the row's sub-menu, or its children in place in dark mode), the contact rows
// (e-mail, phone, share) and the version line. Built on the first commit's app/sidemenu internals (MenuAdapter,
// SideMenuItemClickForwarder, SideMenuSubMenuForwarder, SideMenuListener; the rows' listeners hand an item's tap to
// MenuItemClicks, which navigates); the close button is the first commit's merged
// app.ui.listeners.LoginClickListener (case 1), the e-mail, phone and share rows its merged
// app.onboarding.NavigationClickListener (case 2), app.post.list.ViewGroupClickListener (2) and MenuClickListener (1).
// Only the members the app calls.
package com.appmysite.baselibrary.sidemenu

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sidemenu.MenuAdapter
import app.sidemenu.MenuItemClicks
import app.sidemenu.SideMenuItemClickForwarder
import app.sidemenu.SideMenuListener
import app.sidemenu.SideMenuSubMenuForwarder
import app.sidemenu.SideMenuViewContract
import app.theme.ThemeConfig
import app.theme2.Node
import app.ui.listeners.LoginClickListener
import app.onboarding.NavigationClickListener
import app.post.list.MenuClickListener
import app.post.list.ViewGroupClickListener

class AMSSideMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs), SideMenuViewContract {

    // One listener, read under two names by the merged click listeners; setAMSSideMenuListener sets both.
    @JvmField var sideMenuListener: SideMenuListener? = null
    @JvmField var listener: SideMenuListener? = null

    @JvmField val titleView = TextView(context).apply { textSize = 20f }
    @JvmField val closeButton = TextView(context).apply { text = "\u2715"; textSize = 20f; contentDescription = "close" }
    @JvmField val itemsView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        isNestedScrollingEnabled = false
    }
    @JvmField val contactView = LinearLayout(context).apply { orientation = VERTICAL }
    @JvmField val versionView = TextView(context).apply { visibility = View.GONE }
    private var version = ""
    private var versionText = ""

    init {
        orientation = VERTICAL
        paintMenu(titleView, closeButton, versionView)
        val header = LinearLayout(context).apply { orientation = HORIZONTAL; gravity = Gravity.CENTER_VERTICAL }
        header.addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        header.addView(closeButton)
        closeButton.setOnClickListener(LoginClickListener(this, 1))
        addView(header)
        val list = LinearLayout(context).apply { orientation = VERTICAL }
        list.addView(itemsView)
        list.addView(contactView)
        addView(ScrollView(context).apply { addView(list) }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(versionView)
        val pad = (16 * resources.displayMetrics.density).toInt()
        setPadding(pad, pad, pad, pad)
    }

    override fun setVersion(titleName: String) { version = titleName; showVersion() }

    override fun setVersionText(versionText: String) { this.versionText = versionText; showVersion() }

    override fun setTitleName(titleName: String) { titleView.text = titleName }

    override fun setAMSSideMenuListener(listener: SideMenuListener) { this.listener = listener; sideMenuListener = listener }

    /** Shows the version line. */
    fun d() { versionView.visibility = View.VISIBLE }

    /** Opened from the bottom menu: the menu is a screen of its own, with no close button. */
    fun f() { closeButton.visibility = View.GONE }

    /** The menu rows; a row with children opens its sub-menu, any other navigates. */
    fun c(items: ArrayList<Node>) {
        itemsView.adapter = MenuAdapter(items, context, ThemeConfig.themeMode == ThemeConfig.ThemeMode.DARK,
            true, true, null, null, SideMenuSubMenuForwarder(this), SideMenuItemClickForwarder(this))
            .apply { itemClickListener = MenuItemClicks(onSubItemClicked) }
    }

    /** The e-mail row. */
    fun g(title: String, iconUrl: String, isBlack: Boolean) {
        contactView.addView(row(title, NavigationClickListener(this, 2)).apply { tag = iconUrl })
    }

    /** The phone row. */
    fun e(title: String, iconUrl: String, isBlack: Boolean) {
        contactView.addView(row(title, ViewGroupClickListener(this, 2)).apply { tag = iconUrl })
    }

    /** The share row. */
    fun h(title: String, iconUrl: String, isBlack: Boolean) {
        contactView.addView(row(title, MenuClickListener(this, 1)).apply { tag = iconUrl })
    }

    private fun showVersion() { versionView.text = "$versionText $version".trim() }

    private fun row(title: String, onClick: View.OnClickListener) = TextView(context).apply {
        text = title
        textSize = 16f
        setTextColor(ThemeConfig.getDarkColor())
        val pad = (12 * resources.displayMetrics.density).toInt()
        setPadding(0, pad, 0, pad)
        setOnClickListener(onClick)
    }

    companion object {
        @JvmField
        val CLASS_INIT = 0
    }
}

/**
 * The CMS menus' colours, which MenuAdapter's rows follow: the header's primary colour (ThemeConfig's light brush)
 * behind, its secondary colour (ThemeConfig's dark colour) for the texts; with no primary colour, black or white
 * away from the texts' colour.
 */
internal fun View.paintMenu(vararg texts: TextView) {
    val textColor = ThemeConfig.getDarkColor()
    setBackgroundColor(ThemeConfig.getLightBrushIfValid()?.let { ThemeConfig.firstColorOf(it) }
        ?: if (ColorUtils.calculateLuminance(textColor) > 0.5) Color.BLACK else Color.WHITE)
    texts.forEach { it.setTextColor(textColor) }
}
