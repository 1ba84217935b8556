package utils

import android.content.Context
import app.theme.AppColors
import app.theme.ThemeConfig

/** The layout direction and theme mode as the gallery reads them. */
object ColorUtils {
    /** The layout is right-to-left (BaseActivity sets this flag exactly then). */
    @JvmStatic
    val isRtl: Boolean get() = app.ads.ColorUtils.whiteLabelEnabled

    @JvmStatic
    fun currentThemeMode(context: Context): ThemeConfig.ThemeMode = AppColors.themeMode
}
