// Stand-in for the maker's UI component AMSAppearanceView (not served): a plain View screen with a title bar over
// one row per theme (its name, the chosen one ticked). Tapping another theme reports it to the ThemeChangeListener;
// the title bar's button goes to the screen through the first commit's TitleBarEventHandler (elsewhere to the
// AppearanceTitleBarListener). Only the members the app calls, on the first
// commit's app.appearance types.
package com.appmysite.baselibrary.appearance

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import app.appearance.AppearanceTitleBarListener
import app.appearance.ThemeChangeListener
import app.appearance.TitleBarConfig
import app.theme.ThemeConfig
import app.titlebar.listeners.SearchListener
import app.titlebar.state.TitleBarEventHandler
import app.onboarding.ThemeFragment
import app.onboarding.TitleBarActionLambda
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class AMSAppearanceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    fun init(
        titleBarConfig: TitleBarConfig,
        appearances: List<ThemeConfig.ThemeMode>,
        appearanceNames: List<String>,
        titleBarListener: AppearanceTitleBarListener,
        themeChangeListener: ThemeChangeListener
    ) {
        removeAllViews()
        addView(AMSTitleBar(context).apply {
            setTitleBarHeading(titleBarConfig.title)
            setLeftButton(titleBarConfig.leftButton)
            // Within the appearance screen the first commit's TitleBarEventHandler hands its button to the screen.
            val screen = runCatching { FragmentManager.findFragment<Fragment>(this@AMSAppearanceView) }.getOrNull()
            setTitleBarListener((screen as? ThemeFragment)?.let { TitleBarEventHandler(TitleBarActionLambda(it)) } ?: object : SearchListener {
                override fun onIconClicked(button: AMSTitleBar.LeftButton) = titleBarListener.onLeftSideButtonClick(button)
                override fun onSearchSubmitted(textValue: String) = Unit
                override fun onRightButtonClicked(item: AMSTitleBar.RightButton) = Unit
                override fun onSearchClosed() = Unit
                override fun onClear() = Unit
            })
        }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val pad = (16 * resources.displayMetrics.density).toInt()
        appearances.forEachIndexed { i, mode ->
            val chosen = mode == titleBarConfig.themeMode
            addView(LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(pad, pad, pad, pad)
                addView(TextView(context).apply { text = appearanceNames.getOrElse(i) { mode.label }; textSize = 16f },
                    LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                addView(TextView(context).apply { text = if (chosen) "\u2713" else ""; textSize = 18f })
                setOnClickListener { if (!chosen) themeChangeListener.onThemeChanged(mode) }
            })
        }
    }
}
