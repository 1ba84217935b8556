package app.ads

import app.theme.ThemeConfig

/**
 * The value ColorUtils keeps for a theme mode in the pref `appTheme` ("Light", "Dark", "Default"): its label.
 */
val ThemeConfig.ThemeMode.key: String
    get() = label
