// Stand-in for the maker's UI component AMSAppearanceView (not served): a Compose screen drawn through the first
// commit's AppearanceContentLambda (title bar row from its TitleBarState, then one row per theme, the chosen one
// ticked). Tapping another theme hands it to the ThemeChangeListener the screen sets; the title bar's button goes
// to the screen through the first commit's TitleBarEventHandler (elsewhere to the AppearanceTitleBarListener).
// Only the members the app calls, on the first commit's app.appearance and app.titlebar.state types.
package com.appmysite.baselibrary.appearance

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.DrateTor.android.R
import app.appearance.AppearanceTitleBarListener
import app.appearance.ThemeChangeListener
import app.appearance.TitleBarConfig
import app.onboarding.ThemeFragment
import app.onboarding.TitleBarActionLambda
import app.theme.AppColors
import app.theme.ThemeConfig
import app.titlebar.listeners.SearchListener
import app.titlebar.state.AppearanceContentLambda
import app.titlebar.state.TitleBarEventHandler
import app.titlebar.state.TitleBarState
import com.appmysite.baselibrary.titlebar.AMSTitleBar
import composition.DecompiledContent
import s0.j_2

class AMSAppearanceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    val composeView = ComposeView(context)
    private var titleBarListener: SearchListener? = null

    init {
        orientation = VERTICAL
        addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun init(
        titleBarConfig: TitleBarConfig,
        appearances: List<ThemeConfig.ThemeMode>,
        appearanceNames: List<String>,
        titleBarListener: AppearanceTitleBarListener,
        themeChangeListener: ThemeChangeListener
    ) {
        // Within the appearance screen the first commit's TitleBarEventHandler hands its button to the screen.
        val screen = runCatching { FragmentManager.findFragment<Fragment>(this) }.getOrNull()
        this.titleBarListener = (screen as? ThemeFragment)?.let { TitleBarEventHandler(TitleBarActionLambda(it)) } ?: object : SearchListener {
            override fun onIconClicked(button: AMSTitleBar.LeftButton) = titleBarListener.onLeftSideButtonClick(button)
            override fun onSearchSubmitted(textValue: String) = Unit
            override fun onRightButtonClicked(item: AMSTitleBar.RightButton) = Unit
            override fun onSearchClosed() = Unit
            override fun onClear() = Unit
        }
        val state = TitleBarState().apply {
            theme = titleBarConfig.themeMode
            style = titleBarConfig.leftButton
            hint = titleBarConfig.title
        }
        composeView.setContent {
            DecompiledContent(AppearanceContentLambda(this, state, appearances, appearanceNames, themeChangeListener::onThemeChanged))
        }
    }

    /** The title bar and the theme rows, run with the composer of the decompiled content lambda. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun Content(
        state: TitleBarState,
        themes: List<ThemeConfig.ThemeMode>,
        hints: List<String>,
        onThemeSelected: (ThemeConfig.ThemeMode) -> Unit,
        composer: j_2,
        changed: Int
    ) {
        val content: @Composable () -> Unit = { AppearanceScreen(state, themes, hints, onThemeSelected, titleBarListener) }
        (content as (Composer, Int) -> Unit).invoke(composer.composer, 1)
    }
}

@Composable
private fun AppearanceScreen(
    state: TitleBarState,
    themes: List<ThemeConfig.ThemeMode>,
    hints: List<String>,
    onThemeSelected: (ThemeConfig.ThemeMode) -> Unit,
    titleBarListener: SearchListener?
) {
    val textColor = Color(AppColors.getPrimaryTextColor().toULong())
    Column(Modifier.fillMaxSize().background(Color(AppColors.getSurfaceColor().toULong()))) {
        Row(Modifier.fillMaxWidth().heightIn(min = 56.dp).padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            val button = state.style
            if (button == AMSTitleBar.LeftButton.BACK) {
                Image(
                    painterResource(R.drawable.ams_tb_back), contentDescription = "Back",
                    colorFilter = ColorFilter.tint(Color(AppColors.getIconColor().toULong())),
                    modifier = Modifier.size(48.dp).clickable { titleBarListener?.onIconClicked(button) }.padding(12.dp)
                )
            }
            Text(state.hint, color = textColor, fontSize = 18.sp, fontWeight = FontWeight.Bold, maxLines = 1,
                modifier = Modifier.padding(horizontal = 12.dp))
        }
        themes.forEachIndexed { i, mode ->
            val chosen = mode == state.theme
            Row(
                Modifier.fillMaxWidth().clickable { if (!chosen) onThemeSelected(mode) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(hints.getOrElse(i) { mode.label }, color = textColor, fontSize = 16.sp, modifier = Modifier.weight(1f))
                Text(if (chosen) "\u2713" else "", color = textColor, fontSize = 18.sp)
            }
        }
    }
}
