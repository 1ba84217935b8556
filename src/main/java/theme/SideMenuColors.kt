package theme

import androidx.compose.ui.graphics.Color
import app.theme.AppColors
import app.theme.ThemeConfig
import app.theme2.ColorValue
import app.theme2.TileStyle

// The slider menu tile's colours and theme choices under the names app.sidemenu.SideMenuItemContent imports, as
// Compose colours of app.theme.AppColors' shades and ThemeConfig's theme mode.

val white = Color(0xFFFFFFFF)
val black = Color(0xFF000000)
val gray26 = Color(0xFF1A1A1A)
val gray111 = Color(0xFF6F6F6F)

/** The tile border in dark mode (AppColors' gray65) and in light mode (gray228). */
val borderPrimary = Color(0xFF414141)
val borderSecondary = Color(0xFFE4E4E4)

/** The drawer's theme mode. */
val appDrawerTheme: ThemeConfig.ThemeMode get() = ThemeConfig.themeMode

private val isDark get() = ThemeConfig.themeMode == ThemeConfig.ThemeMode.DARK

private fun ColorValue.toColor(): Color? = runCatching {
    Color(with(ThemeConfig) { this@toColor.toArgbColor() })
}.getOrNull()

/** Dark mode takes the dark colour; light mode the settings' colour when given, else the light one. */
fun selectColorOrHex(dark: Color, light: Color, override: ColorValue?): Color =
    if (isDark) dark else override?.toColor() ?: light

/** Dark mode takes a plain style of the dark colour; light mode the settings' style when given, else the light one. */
fun selectByTheme(dark: Color, light: Color, override: TileStyle?): TileStyle =
    (if (isDark) null else override) ?: TileStyle().apply {
        colors = mutableListOf(ColorValue().apply {
            value = String.format("#%06X", (if (isDark) dark else light).value.shr(32).toInt() and 0xFFFFFF)
        })
    }

/** The style's first colour. */
fun firstColorOf(style: TileStyle): Color = Color(ThemeConfig.firstColorOf(style))

fun resolveFlatMode(isFlat: Boolean, isBlack: Boolean): Boolean = AppColors.resolveFlatMode(isFlat, isBlack)
