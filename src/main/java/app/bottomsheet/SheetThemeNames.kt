package app.bottomsheet

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import app.theme.BrushFactory
import app.theme.ThemeConfig
import app.theme2.ColorValue
import app.theme2.TileStyle

// Names ActionBottomSheet calls on ThemeConfig, AppColors and BrushFactory for members found under other names.

// ThemeConfig.isLoaded holds whether the layout is right-to-left.
val ThemeConfig.isRtlLayout: Boolean
    get() = isLoaded

fun ThemeConfig.getFirstThemeColor(): Long = AppColors.getFirstThemeColor()

// The theme's colour style (the header's primary colour), the one getFirstThemeColor reads.
val ThemeConfig.themeColors: TileStyle?
    get() = lightBrush

// The grey of secondary button texts in the light theme.
val AppColors.secondaryGray: Long
    get() = gray111

// A settings colour stop as a Compose colour (black when missing).
fun AppColors.toColor(colorValue: ColorValue?): Color = Color(parseColorSpec(colorValue).toULong())

// A confirm button's background: a light tint of the theme colour (in the dark theme of `dark`;
// `light` when the theme has no colour of its own).
fun AppColors.gradientColors(dark: Long, light: Long, theme: Long): List<Color> {
    val base = when {
        themeMode == ThemeConfig.ThemeMode.DARK -> dark
        theme == black -> light
        else -> theme
    }
    val tint = Color(base.toULong()).copy(alpha = 0.1f)
    return listOf(tint, tint)
}

fun BrushFactory.fromColors(colors: List<Color>): Brush = Brush.horizontalGradient(colors)
