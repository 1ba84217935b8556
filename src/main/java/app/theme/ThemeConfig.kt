/*
 * Holds process-wide theme state as mutable fields in a singleton, including the light, dark and
 * current TileStyle brushes, font and text defaults, and the theme mode. Helpers turn a style's
 * first ColorValue into an ARGB int, falling back to white. setThemeMode pushes the mode into
 * AppColors and recolours the SkeletonPreviews placeholders. Fonts load from resources or assets,
 * with Typeface.DEFAULT on failure. BrushFactory's flow layout reads isLoaded to mirror its rows.
 */
package app.theme

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import app.DrateTor.android.R
import app.ui.components.SkeletonPreviews
import androidx.core.content.res.ResourcesCompat
import kotlin.math.roundToInt
import model.ColorValue
import app.theme2.TileStyle

object ThemeConfig {
    var lightBrush: TileStyle? = null
    var darkBrush: TileStyle? = null
    /**
     * The getter is renamed so it does not clash on the JVM with the no-argument getCurrentBrush()
     * function below.
     */
    @get:JvmName("currentBrushOrNull")
    var currentBrush: TileStyle? = null
    var fallbackBrush: TileStyle? = null
    var isCustomFont: Boolean = false
    var useDarkMode: Boolean = false
    var isLoaded: Boolean =false
    var isInitialized: Boolean = false
    var defaultTextSize: Float? = 16f
    var defaultColor: Int? = Color.WHITE
    var defaultFontName = "Poppins-SemiBold"
    var cornerRadius=10
    // Height the keyboard listener of the web view leaves below the page (none here)
    @JvmField
    var bottomOffset = 0
    /**
     * The setter is renamed so it does not clash with the setThemeMode(ThemeMode) function, which
     * also updates other objects.
     */
    @set:JvmName("assignThemeMode")
    var themeMode: ThemeMode = ThemeMode.LIGHT
    @JvmField
    var opacity: Float=0f
    /** The given style's first colour, as a view's background colour. */
    fun getCurrentBrush(style: TileStyle): Int = firstColorOf(style)

    /**
     * Delegates to AppColors.themedBrush with black, white and the stored currentBrush, which may
     * be null.
     */
    fun getCurrentBrush(): TileStyle {
        return if(currentBrush?.colors != null && currentBrush?.colors!!.isNotEmpty())
            AppColors.themedBrush(AppColors.black, AppColors.white, currentBrush)
        else if (AppColors.themeMode == ThemeMode.LIGHT)
            AppColors.themedBrush(AppColors.black, AppColors.white, currentBrush)
        else
            AppColors.themedBrush(AppColors.black, AppColors.white, currentBrush)
    }
    /**
     * Returns -1 when the style has no colours; as an ARGB int, -1 is opaque white.
     */
    fun firstColorOf(style: TileStyle): Int {
      return  if(!style.colors.isNullOrEmpty()){
            style.colors!!.get(0).toArgbColor()
        }else -1
    }

    /**
     * A null receiver, a null value or a value without "#" gives white. Otherwise the parsed alpha
     * is scaled by the entry's alpha, which defaults to 1: "#80FF0000" with alpha 0.5 gives 128 ×
     * 0.5 = 64.
     */
    fun ColorValue?.toArgbColor(): Int{
        val colorValue= this
        var c= Color.WHITE
        if(colorValue!=null){
            val colorVal=colorValue.value
            val opacity=colorValue.alpha?:1f
            if(colorVal!=null && colorVal.contains("#")){
                val parsed = Color.parseColor(colorVal)
                c= Color.argb((Color.alpha(parsed) * opacity).roundToInt(), Color.red(parsed), Color.green(parsed), Color.blue(parsed))
            }
        }
        if (c==-1)
            c=Color.parseColor("#FFFFFF")

        return  c
    }

    fun getLightBrushIfValid(): TileStyle? {
        return if(lightBrush!=null && !lightBrush!!.colors.isNullOrEmpty()) {
            lightBrush
        }else null
    }

    /**
     * White when darkBrush is null or has no colours.
     */
    fun getDarkColor(): Int {
        return if(darkBrush!=null){
            darkBrush?.colors?.firstOrNull()?.toArgbColor() ?: Color.parseColor("#FFFFFF")
        }else Color.parseColor("#FFFFFF")
    }

    enum class ThemeMode(val label: String) {
        DARK("Dark"), LIGHT("Light"), DEFAULT("Default");
        override fun toString() = label
    }

    /**
     * AppColors.themeMode is set first because the three skeleton colours below are chosen from
     * it.
     */
    fun setThemeMode(color1: ThemeMode) {
        this.themeMode = color1
        AppColors.themeMode= color1
        SkeletonPreviews.placeholderColor = if (AppColors.themeMode == ThemeMode.DARK) AppColors.gray65 else AppColors.gray235
        SkeletonPreviews.cardColor = if (AppColors.themeMode == ThemeMode.DARK) AppColors.gray30 else AppColors.gray249
        SkeletonPreviews.shimmerColor = if (AppColors.themeMode == ThemeMode.DARK) AppColors.black else AppColors.white
    }

    /**
     * An id of 0 falls back to the bundled regular font. Resources.getFont needs API 26, so older
     * versions use ResourcesCompat. A null result or an exception yields Typeface.DEFAULT.
     */
    fun loadFont(id: Int, context: Context, resources: Resources): Typeface {
        val fontId = if (id != 0) id else R.font.axiforma_regular
        return try {
            (if (Build.VERSION.SDK_INT >= 26) resources.getFont(fontId) else ResourcesCompat.getFont(context, fontId)) ?: Typeface.DEFAULT

        } catch (e: Exception) {
            e.printStackTrace()
            Typeface.DEFAULT
        }
    }

    /**
     * Loads "fonts/<name>.ttf" from assets, defaulting to Poppins-Regular for an empty name; a
     * missing asset throws and yields Typeface.DEFAULT.
     */
    fun loadFontFromAssets(context: Context, fName: String): Typeface {
        val fName1 = if (fName.isNotEmpty()) "$fName.ttf" else "Poppins-Regular.ttf"
        return try {
            var customFont = Typeface.createFromAsset(context.assets, "fonts/$fName1")
            if (customFont == null) customFont = Typeface.createFromAsset(context.assets, "fonts/$fName1")
            customFont
        } catch (e: Exception) {
            e.printStackTrace()
            Typeface.DEFAULT
        }

    }
}
