/*
 * Mutable holder for a title bar's theme (LIGHT by default), left-button style and hint.
 */
package app.titlebar.state

import app.theme.ThemeConfig
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class TitleBarState {
    var theme: ThemeConfig.ThemeMode = ThemeConfig.ThemeMode.LIGHT

    var style: AMSTitleBar.LeftButton? = null

    var hint: String = ""
}
