// Stand-in for the maker's UI component AMSLanguageView (not served): a plain View screen with a title bar over the
// list of the app's languages (BaseFragment.languages), the one in use ticked. Tapping another asks the app to
// confirm it (language.TitleBarListener.showLanguageSheet); the title bar reports to the same listener. Only the
// members the app calls, on the first commit's language.LanguageState.
package com.appmysite.baselibrary.language

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.viewmodel2.BaseFragment
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import language.LanguageState

class AMSLanguageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val titleBar = AMSTitleBar(context)
    private val list = LinearLayout(context).apply { orientation = VERTICAL }

    var languageState: LanguageState = LanguageState()
        set(value) {
            field = value
            show(value)
        }

    init {
        orientation = VERTICAL
        addView(titleBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(ScrollView(context).apply { addView(list) }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
    }

    private fun show(state: LanguageState) {
        titleBar.setTitleBarHeading(state.heading)
        state.leftButton?.let { titleBar.setLeftButton(it) }
        state.listener?.let { titleBar.setTitleBarListener(it) }
        list.removeAllViews()
        val pad = (16 * resources.displayMetrics.density).toInt()
        for (language in BaseFragment.languages) {
            val current = language.name == state.languageName
            list.addView(LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(pad, pad / 2, pad, pad / 2)
                addView(LinearLayout(context).apply {
                    orientation = VERTICAL
                    addView(TextView(context).apply { text = language.title; textSize = 16f })
                    addView(TextView(context).apply { text = language.name; textSize = 13f })
                }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
                addView(TextView(context).apply { text = if (current) "\u2713" else ""; textSize = 18f })
                setOnClickListener {
                    if (!current) state.listener?.showLanguageSheet(language.name, language.code, language.title, {}) {
                        state.languageName = language.name
                        show(state)
                    }
                }
            })
        }
    }
}
