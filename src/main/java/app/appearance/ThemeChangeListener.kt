package app.appearance

import app.theme.ThemeConfig

/** A theme chosen in the appearance view. */
interface ThemeChangeListener {
    fun onThemeChanged(theme: ThemeConfig.ThemeMode)
}
