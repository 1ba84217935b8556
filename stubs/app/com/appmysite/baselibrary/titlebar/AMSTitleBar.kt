// Stand-in for the maker's UI component AMSTitleBar (not served): a plain View title bar (left icon button,
// title or search field, offline-mode icon, right icon or action text) built on the first commit's
// internals in app/titlebar, with only the members the app calls. The action text and the search icon are the
// first commit's merged click listeners app.ui.listeners.LoginClickListener and SearchClickListener (case 2), the
// search's clear button app.onboarding.ClickDispatcher2 (case 3); the left button is NavigationClickListener (back),
// app.post.list.MenuClickListener (case 2, menu) or ViewGroupClickListener (close), the cart ActionBarClickListener
// (case 3). The title bar is the search box (search.SearchBoxView) the merged ActionBarClickListener clears.
package com.appmysite.baselibrary.titlebar

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Typeface
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.DrateTor.android.R
import app.onboarding.ClickDispatcher2
import app.onboarding.NavigationClickListener
import app.post.list.ActionBarClickListener
import app.post.list.MenuClickListener
import app.post.list.ViewGroupClickListener
import search.SearchBoxView
import app.theme.AppColors
import app.theme.StatusViewModel
import app.theme.ThemeConfig
import app.titlebar.listeners.ClearButtonTextWatcher
import app.titlebar.listeners.SearchEditorActionListener
import app.titlebar.listeners.SearchListener
import app.titlebar.listeners.TitleBarEnabledObserver
import app.titlebar.listeners.TitleBarVisibilityObserver
import app.ui.listeners.LoginClickListener
import app.ui.listeners.SearchClickListener
import graphics.ColorUtils
import titlebar.SearchListener as ClickSearchListener

class AMSTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SearchBoxView(context, attrs) {

    // The single left-button enum, under the names the callers use.
    enum class ButtonType { BACK, MENU, NONE, CLOSE }
    typealias LeftButton = ButtonType
    typealias LeftButtonType = ButtonType
    typealias IconType = ButtonType
    typealias AppCloseAction = ButtonType
    /** The left button under the name Java callers read it (WebViewMenuClickListener). */
    object NavigationType { @JvmField val MENU = ButtonType.MENU }
    typealias Style = ButtonType
    typealias TitleBarStyle = ButtonType
    typealias b_2 = ButtonType

    // The single right-button enum, under the names the callers use.
    enum class ActionType { NONE, SEARCH, CART, SIGN_IN, CLEAR }
    typealias RightButton = ActionType
    typealias RightButtonType = ActionType
    typealias LanguageCode = ActionType
    typealias TabInfo = ActionType
    typealias c_2 = ActionType

    enum class CenterType { SEARCH }

    // One listener, read under three field names.
    @JvmField var listener: SearchListener? = null
    @JvmField var searchListener: ClickSearchListener? = null
    @JvmField var titleBarListener: SearchListener? = null

    @JvmField var statusViewModel: StatusViewModel? = null
    @JvmField var iconContainer: FrameLayout? = null
    @JvmField var iconView: ImageView? = null
    @JvmField var actionTextView: TextView? = null
    @JvmField var clearButton: ImageView? = null
    @JvmField var searchInput: EditText? = null
    @JvmField var searchEditText: EditText? = null

    private var leftButton = ButtonType.NONE
    private var rightButton = ActionType.NONE
    private val contentColor =
        if (ThemeConfig.darkBrush?.colors.isNullOrEmpty()) ColorUtils.toArgb(AppColors.getIconColor())
        else ThemeConfig.getDarkColor()
    private val leftView = iconButton { listener?.onIconClicked(leftButton) }
    private val titleView = TextView(context)
    private val searchBox = LinearLayout(context)
    private val rightView = iconButton { listener?.onRightButtonClicked(rightButton) }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = dp(56)
        setPadding(dp(4), 0, dp(4), 0)
        setBackgroundColor(ThemeConfig.getLightBrushIfValid()?.let { ThemeConfig.firstColorOf(it) }
            ?: ColorUtils.toArgb(AppColors.getSurfaceColor()))

        titleView.apply {
            setTextColor(contentColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            typeface = Typeface.DEFAULT_BOLD
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            setPadding(dp(12), 0, dp(12), 0)
        }
        val input = EditText(context).apply {
            setTextColor(contentColor)
            setHintTextColor(contentColor and 0x00FFFFFF or 0x80000000.toInt())
            hint = "Search"
            background = null
            maxLines = 1
            inputType = InputType.TYPE_CLASS_TEXT
            imeOptions = EditorInfo.IME_ACTION_SEARCH
        }
        searchInput = input
        searchEditText = input
        editText = input
        // Clearing the search is the first commit's merged click listener ClickDispatcher2 (case 3).
        clearButton = iconButton {}.apply {
            setOnClickListener(ClickDispatcher2(this@AMSTitleBar, 3))
            setImageResource(R.drawable.ams_tb_close); visibility = View.GONE
        }
        input.setOnEditorActionListener(SearchEditorActionListener(this))
        input.addTextChangedListener(ClearButtonTextWatcher(this))
        searchBox.apply {
            gravity = Gravity.CENTER_VERTICAL
            visibility = View.GONE
            addView(input, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(clearButton)
        }
        val center = FrameLayout(context).apply {
            addView(titleView, FrameLayout.LayoutParams(-1, -2, Gravity.CENTER_VERTICAL))
            addView(searchBox, FrameLayout.LayoutParams(-1, -2, Gravity.CENTER_VERTICAL))
        }
        iconView = ImageView(context).apply { setImageResource(R.drawable.ams_tb_offline); setColorFilter(contentColor) }
        iconContainer = FrameLayout(context).apply {
            setPadding(dp(8), 0, dp(8), 0)
            visibility = View.GONE
            addView(iconView)
        }
        actionTextView = TextView(context).apply {
            setTextColor(contentColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setPadding(dp(12), dp(12), dp(12), dp(12))
            visibility = View.GONE
            setOnClickListener(LoginClickListener(this@AMSTitleBar, 2))
        }
        addView(leftView)
        addView(center, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(iconContainer)
        addView(rightView)
        addView(actionTextView)
        setLeftButton(ButtonType.NONE)
        setRightButton(ActionType.NONE)
    }

    fun setTitleBarHeading(heading: String) {
        titleView.text = heading
    }

    fun setTitleVisibility(visibility: Int) {
        titleView.visibility = visibility
    }

    fun setTitleBarListener(titleBarListener: SearchListener) {
        listener = titleBarListener
        searchListener = ForwardingSearchListener(titleBarListener)
        this.titleBarListener = titleBarListener
    }

    fun setLeftButton(button: ButtonType) {
        leftButton = button
        leftView.visibility = if (button == ButtonType.NONE) View.GONE else View.VISIBLE
        when (button) {
            ButtonType.BACK -> leftView.setImageResource(R.drawable.ams_tb_back)
            ButtonType.MENU -> leftView.setImageResource(R.drawable.ams_tb_menu)
            ButtonType.CLOSE -> leftView.setImageResource(R.drawable.ams_tb_close)
            ButtonType.NONE -> Unit
        }
        leftView.setOnClickListener(when (button) {
            ButtonType.BACK -> NavigationClickListener(this, 3)
            ButtonType.MENU -> MenuClickListener(this, 2)
            ButtonType.CLOSE -> ViewGroupClickListener(this, 3)
            ButtonType.NONE -> View.OnClickListener { listener?.onIconClicked(leftButton) }
        })
    }

    // SEARCH and CART are icons; SIGN_IN and CLEAR are the action text.
    fun setRightButton(button: ActionType) {
        rightButton = button
        rightView.visibility = if (button == ActionType.SEARCH || button == ActionType.CART) View.VISIBLE else View.GONE
        rightView.setImageResource(if (button == ActionType.CART) R.drawable.ams_tb_cart else R.drawable.ams_tb_search)
        rightView.setOnClickListener(when (button) {
            ActionType.SEARCH -> SearchClickListener(this, 2)
            ActionType.CART -> ActionBarClickListener(this, 3)
            else -> View.OnClickListener { listener?.onRightButtonClicked(rightButton) }
        })
        actionTextView?.visibility = if (button == ActionType.SIGN_IN || button == ActionType.CLEAR) View.VISIBLE else View.GONE
        actionTextView?.text = if (button == ActionType.SIGN_IN) "Sign in" else "Clear"
    }

    // SEARCH puts the search field in place of the title.
    fun setCenterType(type: CenterType) {
        titleView.visibility = View.GONE
        searchBox.visibility = View.VISIBLE
        searchInput?.requestFocus()
    }

    // The offline-mode icon follows the host activity's StatusViewModel (network and error states).
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (statusViewModel != null) return
        var host: Context? = context
        while (host is ContextWrapper && host !is ComponentActivity) host = host.baseContext
        val activity = host as? ComponentActivity ?: return
        val model = ViewModelProvider(activity)[StatusViewModel::class.java]
        statusViewModel = model
        val owner = findViewTreeLifecycleOwner() ?: activity
        model.loadingState.observe(owner, TitleBarVisibilityObserver(this))
        model.errorState.observe(owner, TitleBarEnabledObserver(this))
    }

    private fun iconButton(onClick: () -> Unit) = ImageView(context).apply {
        layoutParams = LayoutParams(dp(48), dp(48))
        setPadding(dp(12), dp(12), dp(12), dp(12))
        setColorFilter(contentColor)
        setOnClickListener { onClick() }
    }

    /** The search text was cleared (ActionBarClickListener): the screen hears it as ClickDispatcher2 tells it. */
    override fun onTextCleared() {
        searchListener?.onSearchCleared()
    }

    // The listener under the member names the merged click listeners call (titlebar.SearchListener), handing
    // each on to the listener the screen set (the back button's onButtonClick as the left icon's click).
    private class ForwardingSearchListener(private val target: SearchListener) : ClickSearchListener {
        override fun onSearchSubmitted(textValue: String) = target.onSearchSubmitted(textValue)
        override fun onRightButtonClicked(item: ActionType) = target.onRightButtonClicked(item)
        override fun onIconClicked(button: ButtonType) = target.onIconClicked(button)
        override fun onSearchClosed() = target.onSearchClosed()
        override fun onClear() = target.onClear()
        override fun onSearchCleared() = target.onClear()
        override fun onButtonClick(action: ButtonType) = target.onIconClicked(action)
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

    companion object {
        @JvmField
        val CLASS_INIT = 0
    }
}
