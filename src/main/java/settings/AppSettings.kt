package settings

import app.ads.ColorUtils

/** The theme in use, as EmptyActivity reads it. */
object AppSettings {
    val themeMode get() = ColorUtils.currentTheme
}
