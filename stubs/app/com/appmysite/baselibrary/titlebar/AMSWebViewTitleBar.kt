// Stand-in for the maker's AMSWebViewTitleBar (not served): the web view's bar, a plain View row with the left
// button (back, menu or close), the page title (and its domain under it), back/forward arrows and the options
// button, in a RelativeLayout (the shape the first commit's title-bar click listeners cast it to; they read
// mListener). Only the members AMSWebView and those listeners use.
package com.appmysite.baselibrary.titlebar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.DrateTor.android.R
import app.titlebar.listeners.TitleBarActionListener
import titlebar.WebViewListener

class AMSWebViewTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    @JvmField var mListener: TitleBarActionListener? = null
    /** The same listener as app.pagedetail.TitleBarClickListener reads it. */
    @JvmField var titleBarListener: TitleBarActionListener? = null
    /** Its left button, as app.ui.listeners.WebViewMenuClickListener hands it on. */
    @JvmField var webViewListener: WebViewListener? = null
    private val row = LinearLayout(context)

    @JvmField val leftView = ImageButton(context).apply { setBackgroundColor(Color.TRANSPARENT) }
    @JvmField val titleView = TextView(context).apply { textSize = 17f; maxLines = 1 }
    @JvmField val domainView = TextView(context).apply { textSize = 12f; maxLines = 1; visibility = View.GONE }
    @JvmField val backView = ImageButton(context).apply {
        setBackgroundColor(Color.TRANSPARENT); setImageResource(R.drawable.ams_tb_back); visibility = View.GONE
    }
    @JvmField val forwardView = ImageButton(context).apply {
        setBackgroundColor(Color.TRANSPARENT); setImageResource(R.drawable.ams_tb_back); rotation = 180f
        visibility = View.GONE
    }
    @JvmField val optionsView = ImageButton(context).apply {
        setBackgroundColor(Color.TRANSPARENT); setImageResource(R.drawable.ams_wv_more); visibility = View.GONE
    }
    var leftButton = AMSTitleBar.ButtonType.NONE
        private set

    init {
        row.orientation = LinearLayout.HORIZONTAL
        row.gravity = Gravity.CENTER_VERTICAL
        row.addView(leftView)
        val texts = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        texts.addView(titleView)
        texts.addView(domainView)
        row.addView(texts, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        row.addView(backView)
        row.addView(forwardView)
        row.addView(optionsView)
        addView(row, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        setLeftButton(AMSTitleBar.ButtonType.NONE)
    }

    fun setLeftButton(button: AMSTitleBar.ButtonType) {
        leftButton = button
        leftView.visibility = if (button == AMSTitleBar.ButtonType.NONE) View.GONE else View.VISIBLE
        when (button) {
            AMSTitleBar.ButtonType.BACK -> leftView.setImageResource(R.drawable.ams_tb_back)
            AMSTitleBar.ButtonType.MENU -> leftView.setImageResource(R.drawable.ams_tb_menu)
            AMSTitleBar.ButtonType.CLOSE -> leftView.setImageResource(R.drawable.ams_tb_close)
            AMSTitleBar.ButtonType.NONE -> Unit
        }
    }

    fun setTitle(title: String?, domain: String?) {
        titleView.text = title ?: ""
        domainView.text = domain ?: ""
    }
}
