package ui

import app.theme.ThemeConfig

/** The app theme's mode under the name the decompiled page detail uses (Mode.DARK, Mode.LIGHT). */
object AppTheme {
    typealias Mode = ThemeConfig.ThemeMode
}
