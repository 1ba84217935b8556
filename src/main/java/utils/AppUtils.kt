package utils

import android.graphics.Color
import app.DrateTor.android.network.response.settingsResponse.AppData
import app.theme.ThemeConfig

/** Colours of the CMS blocks, and the offline-mode switch, as the screens read them. */
object AppUtils {
    /** Offline mode is on: the screens show what is saved instead of going to the network. */
    @JvmStatic
    val isNetworkReady: Boolean get() = ThemeConfig.isInitialized

    /** The first colour of a CMS colour setting (a button's or a separator's). */
    @JvmStatic
    fun getColor(data: AppData): Int {
        val first = data.colors?.firstOrNull() ?: return Color.BLACK
        return getColorFromHex(first.hex, first.alpha.toString())
    }

    /** The first colour of a CMS text-colour setting. */
    @JvmStatic
    fun getTextColor(data: AppData): Int {
        val first = data.colors?.firstOrNull() ?: return Color.WHITE
        return getColorFromHex(first.hex, first.alpha.toString())
    }

    /** `#rrggbb` (or `#rrggbbaa`, alpha ignored) with an opacity from 0 to 1. */
    @JvmStatic
    fun getColorFromHex(hex: String, alpha: String): Int {
        val clean = hex.trim().trimStart('#')
        val rgb = try {
            Color.parseColor("#" + clean.take(6))
        } catch (e: IllegalArgumentException) {
            Color.BLACK
        }
        val opacity = (alpha.toFloatOrNull() ?: 1f).coerceIn(0f, 1f)
        return Color.argb((opacity * 255).toInt(), Color.red(rgb), Color.green(rgb), Color.blue(rgb))
    }
}
