package app.theme

import android.graphics.Color
import app.DrateTor.android.R
import app.theme2.ColorSpec
import app.theme2.TileStyle
import graphics.ColorUtils
import graphics.ColorValue
import logging.Logger
import kotlin.math.roundToInt

object AppColors {
    // Base colors - Black shades
    val black = ColorUtils.rgb(0, 0, 0)
    
    // Base colors - White shades
    val white = ColorUtils.rgb(255, 255, 255)

    // Reused shades
    private val gray250 = ColorUtils.rgb(250, 250, 250)
    val gray249 = ColorUtils.rgb(249, 249, 249)
    val gray247 = ColorUtils.rgb(247, 247, 247)
    val gray235 = ColorUtils.rgb(235, 235, 235)
    val gray228 = ColorUtils.rgb(228, 228, 228)
    val gray222 = ColorUtils.rgb(222, 222, 222)
    val gray207 = ColorUtils.rgb(207, 207, 207)
    val gray176 = ColorUtils.rgb(176, 176, 176)
    val gray161 = ColorUtils.rgb(161, 161, 161)
    val gray128 = ColorUtils.rgb(128, 128, 128)
    val gray111 = ColorUtils.rgb(111, 111, 111)
    val gray82 = ColorUtils.rgb(82, 82, 82)
    val gray65 = ColorUtils.rgb(65, 65, 65)

    val gray30 = ColorUtils.rgb(30, 30, 30)
    val gray31 = ColorUtils.rgb(31, 31, 31)
    val gray26 = ColorUtils.rgb(26, 26, 26)

    // Reused Red shades
    val red = ColorUtils.rgb(255, 77, 95)

    // System Colors (Green)
    private val systemGreenDarkTheme = ColorUtils.rgb(238, 255, 244) // rgb(238, 255, 244)
    private val systemGreenLightTheme = ColorUtils.rgb(74, 177, 112) // rgb(74, 177, 112)

    // System Colors (Red)
    private val systemRedLightTheme = ColorUtils.rgb(255, 77, 95) // rgb(255, 77, 95)
    private val systemRedDarkTheme = ColorUtils.rgb(255, 241, 242) // rgb(255, 241, 242)

    // Blue shades
    private val blue = ColorUtils.rgb(48, 100, 249)


    val accentRed = red

    // Map marker labels (dark, light): a store's name as the primary text, the selected store's in red.
    val labelColor = white
    val labelColorAlt = gray31
    val selectedLabelColor = red
    val selectedLabelColorAlt = red


    var themeMode = ThemeConfig.themeMode
    fun selectByTheme(dark: Long, light: Long): Long = if (themeMode == ThemeConfig.ThemeMode.DARK) dark else light

    fun getOnSurfaceColor(): Long = selectByTheme(white, black)
    fun getSurfaceColor(): Long = if (themeMode == ThemeConfig.ThemeMode.DARK) gray30 else gray249
    fun getTextColor(): Long = if (themeMode == ThemeConfig.ThemeMode.DARK) gray128 else gray111
    fun getPrimaryTextColor(): Long = if (themeMode == ThemeConfig.ThemeMode.DARK) white else gray31
    fun getIconColor(): Long = if (themeMode == ThemeConfig.ThemeMode.DARK) white else gray26


    fun getPlaceholderImageRes(): Int = if (themeMode == ThemeConfig.ThemeMode.DARK) R.drawable.img_placeholder_dark else R.drawable.img_placeholder_light
    fun getNoPostImageRes(): Int = if (themeMode == ThemeConfig.ThemeMode.DARK) R.drawable.img_no_post_dark else R.drawable.img_no_post
    fun getTimeoutImageRes(): Int    = if (themeMode == ThemeConfig.ThemeMode.DARK) R.drawable.img_timeout_dark else R.drawable.img_timeout
    fun getNoInternetImageRes(): Int = if (themeMode == ThemeConfig.ThemeMode.DARK) R.drawable.img_no_internet_dark else R.drawable.img_no_internet
    fun getEmptySettingsImageRes(): Int = if (themeMode == ThemeConfig.ThemeMode.DARK) R.drawable.ic_empty_settings_dark else R.drawable.ic_empty_settings

    fun colorToHex(color: Long): String {

        return String.format("#%06X", ColorUtils.toArgb(color) and 0xffffff)
    }

    /**
     * Resolves a color value:
     * - In Dark mode -> always use dark color
     * - In Light mode -> use light override color if supplied, otherwise fallback to light color
     */
    fun selectColorOrOverride(dark: Long, light: Long, override: ColorValue?): Long = when (themeMode) {
        ThemeConfig.ThemeMode.DARK  -> dark
        ThemeConfig.ThemeMode.LIGHT -> override?.value  ?: light
        else                        -> light
    }

    /** Creates a single-color style for the theme; in light mode a supplied style takes precedence. */
    fun createThemedStyle(dark: Long, light: Long, override: TileStyle?): TileStyle {
        val defaultStyle = TileStyle().apply {
            colors = mutableListOf(ColorSpec().apply { value = colorToHex(if (themeMode != ThemeConfig.ThemeMode.DARK) light else dark); alpha = 1.0f })
            opacity = 0.0f
            count = 1
        }
        return when (themeMode) {
            ThemeConfig.ThemeMode.LIGHT -> override ?: defaultStyle
            else                        -> defaultStyle
        }
    }

    /** Parses a color spec (hex) applying optional alpha. Returns black when it is missing or doesn't start with '#'. */
    fun parseColorSpec(colorSpec: ColorSpec?): Long = colorSpec?.run {
        val hex = value ?: return@run black
        val alphaFactor = alpha ?: 1f
        if (hex.startsWith("#")) {
            val c = Color.parseColor(hex)
            ColorUtils.argb(
                Color.red(c),
                Color.green(c),
                Color.blue(c), (Color.alpha(c) * alphaFactor).roundToInt()
            )
        } else black
    } ?: black

    /** Resolves the flat flag; in dark mode a black style forces it on. */
    fun resolveFlatMode(isFlat: Boolean, isBlack: Boolean): Boolean {
        Logger.log("Base Library", "-----check Flat ------isFlat - $isFlat ----Black - $isBlack")
        return if (ThemeConfig.themeMode == ThemeConfig.ThemeMode.DARK && isBlack) true else isFlat
    }

    fun selectColorOrHex(dark: Long, light: Long, override: ColorSpec?): Long = when (themeMode) {
        ThemeConfig.ThemeMode.DARK  -> dark
        ThemeConfig.ThemeMode.LIGHT -> override?.let { parseColorSpec(it) } ?: light
        else                        -> light
    }

    fun resolveColorSpec(colorSpec: ColorSpec?): Long = selectColorOrHex(black, white, colorSpec)

    fun getFirstThemeColor(): Long {
        val colors = ThemeConfig.lightBrush?.colors
        val lightColor = if (colors != null) parseColorSpec(colors[0]) else black
        return if (themeMode == ThemeConfig.ThemeMode.DARK) white else lightColor
    }

    fun parseHexColor(hexString: String): Long {
        // Remove any '#' prefix
        val clean = hexString.trimStart('#')
        
        val colorInt = when (clean.length) {
            6 -> {
                Color.parseColor("#$clean")
            }
            8 -> {
                // Format: RRGGBBAA; the trailing alpha is ignored.
                val rgb = clean.substring(0, 6)
                Color.parseColor("#$rgb")
            }
            else -> {
                Color.parseColor("#FFFFFF")
            }
        }
        
        return ColorUtils.fromArgb(colorInt)
    }

    fun resolveAccentColor(accentColorStr: String?): Long = if (themeMode == ThemeConfig.ThemeMode.LIGHT) parseHexColor(accentColorStr ?: return red) else red

    fun resolveBackgroundColor(bgColorStr: String?): Long = if (themeMode == ThemeConfig.ThemeMode.LIGHT) parseHexColor(bgColorStr ?: return white) else white

    // The More sheet's background: dark grey in the dark theme, white in the light one.
    val FFFF262626 = ColorUtils.rgb(38, 38, 38)
    val lightSheetBackground = white

    /** A style's overload: the themed single-colour style, a supplied style winning in light mode. */
    fun selectColorOrOverride(dark: Long, light: Long, override: TileStyle?): TileStyle = createThemedStyle(dark, light, override)
}
