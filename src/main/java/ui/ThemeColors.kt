package ui

import app.theme.AppColors
import app.theme.ThemeConfig

/** The theme's colors (packed Longs) under the names the decompiled page detail reads. */
object ThemeColors {
    val themeMode: ThemeConfig.ThemeMode get() = AppColors.themeMode
    val secondaryColor: Long get() = AppColors.gray207
    val textColor: Long get() = AppColors.gray111
    val darkTextColor: Long get() = AppColors.gray128
    val iconColor: Long get() = AppColors.gray26
    val darkIconColor: Long get() = AppColors.white
}
