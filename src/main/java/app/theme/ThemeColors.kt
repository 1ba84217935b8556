package app.theme

import androidx.compose.ui.graphics.Color

/** The theme's colors under the names the page detail's tag chips read. */
object ThemeColors {
    val themeMode: ThemeConfig.ThemeMode get() = AppColors.themeMode
    val chipBackground: Color get() = Color(AppColors.gray235.toULong())
    val darkChipBackground: Color get() = Color(AppColors.gray65.toULong())

    fun textColor(): Color = Color(AppColors.getPrimaryTextColor().toULong())
}
