package app.appearance

import app.theme.ThemeConfig
import com.appmysite.baselibrary.titlebar.AMSTitleBar

/** The appearance view's title bar (left button, title) and the theme shown as chosen. */
class TitleBarConfig {
    var leftButton: AMSTitleBar.ButtonType = AMSTitleBar.ButtonType.NONE
    var title = ""
    var themeMode: ThemeConfig.ThemeMode = ThemeConfig.ThemeMode.LIGHT
}
