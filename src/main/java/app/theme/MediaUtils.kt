/*
 * Holds helpers for media display: turning ratio and shape strings into values, checking whether
 * text is mostly plain characters, loading an image through Glide behind a shimmer, and adding a
 * shimmer to a Compose modifier. The modifier shimmer comes from ShimmerModifier, and the image
 * placeholders come from AppColors, so they follow its current themeMode.
 */
package app.theme

import android.content.Context
import android.widget.ImageView
import androidx.compose.ui.Modifier
import app.ui.components.SkeletonPreviews
import com.bumptech.glide.Glide
import graphics.ColorUtils
import graphics.ShapeCorner
import graphics.ShapeNone
import logging.Logger
import shapes.ShapeFactory
import theme.shimmerEffect
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.facebook.shimmer.ShimmerDrawable

object MediaUtils {

    // The skeleton items' shimmer (app.ui.components.GridItemContent2, SizedItemContent).
    fun skeletonEffect(modifier: Modifier): Modifier = modifier.shimmerEffect()

    /**
     * Named ratios map to fixed fractions, and any other "w:h" string is split and divided, so
     * "5:2" gives 2.5 and "3:4:5" ignores the third part.
     */
    fun parseAspectRatio(ratioStr: String): Float {
        return when (ratioStr) {
            "3:4" -> 3f / 4f
            "9:16" -> 9f / 16f
            "2:1" -> 2f / 1f
            "16:9" -> 16f / 9f
            "4:3" -> 4f / 3f
            else -> {
                // A string with no colon throws on parts[1], and a non-numeric part throws in
                // toFloat; both cases reach the catch and give 1.
                try {
                    val parts = ratioStr.split(":")
                    val w = parts[0].toFloat()
                    val h = parts[1].toFloat()
                    w / h
                } catch (e: Exception) {
                    1f // default square
                }
            }
        }
    }

    /**
     * Only "circle" uses aspectRatio; "square" and "sharp_corner" both give a plain rectangle, and
     * unknown names get the same 20 percent rounding as "rounded_corner".
     */
    fun toShape(shapeStr: String, aspectRatio: Float): ShapeCorner {
        return when (shapeStr) {
            "circle" -> SkeletonPreviews.OvalShape(aspectRatio)
            "sharp_corner" -> ShapeNone.rectangle
            "rounded_corner" -> ShapeFactory.roundedPercent(20)
            "square" -> ShapeNone.rectangle
            "soft_corner" -> ShapeFactory.roundedPercent(10)
            else -> ShapeFactory.roundedPercent(20)
        }
    }

    enum class ImageAlignment {
        START, CENTER
    }

    /**
     * Drops '<', '>' and '/', then counts letters, digits, space and a few punctuation marks. For
     * example, "<b>Hi</b>" has 9 characters and leaves 4 allowed ones, so 44.4 percent gives
     * false.
     */
    fun isMostlyPrintable(text: String): Boolean {
        var stripped = text
        stripped = stripped.replace("<", "")
        stripped = stripped.replace(">", "")
        stripped = stripped.replace("/", "")
        val allowed = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789.,?!'\"() "
        val allowedSet: Set<Char> = allowed.toSet()

        val matchCount = stripped.count { allowedSet.contains(it) }
        // Percentage is taken against the original text length
        val matchPct = matchCount / text.length.toDouble() * 100
        Logger.log("Base Library", "--- " + matchCount + " \n ---- " +  matchPct)
        return matchPct >= 70.0
    }
    /**
     * Builds a shimmer and wraps it in a ShimmerDrawable. Glide then loads url into imageView,
     * with the drawable passed to m and the theme's placeholder image passed to both h and e. Any
     * exception is printed and not rethrown.
     */
    fun loadShimmerImage(context: Context, url: String?, imageView: ImageView, radius: Int) {
        try {
            val builder = com.facebook.shimmer.a_2.c_2().e(1800L).d(0.7f).f(0.6f)
            builder.a.c = 0
            builder.a.o = true
            val valm = SkeletonPreviews.cardColor
            // Takes the low 24 bits from the card colour and keeps the top 8 bits already stored
            // in builder.a.e.
            builder.a.e = (ColorUtils.toArgb(valm) and 0xffffff) or (builder.a.e and 0xffffff.inv())
            val valm2 = SkeletonPreviews.placeholderColor
            builder.a.d = ColorUtils.toArgb(valm2)
            val primaryShimmer = builder.a()

            // Create ShimmerDrawable
            val shimmerDrawable = ShimmerDrawable().apply {
                setShimmer(primaryShimmer)
            }

            // Only a positive radius adds Glide's RoundedCorners transform; with zero or a
            // negative radius the image loads untransformed.
            if (radius > 0) {
                Glide.with(context)
                    .load(url)
                    .transform(RoundedCorners(radius))
                    .m(shimmerDrawable)
                    .h(AppColors.getPlaceholderImageRes())
                    .e(AppColors.getPlaceholderImageRes())
                    .into(imageView)
            } else {
                Glide.with(context)
                    .load(url)
                    .m(shimmerDrawable)
                    .h(AppColors.getPlaceholderImageRes())
                    .e(AppColors.getPlaceholderImageRes())
                    .into(imageView)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The loading shimmer on a modifier, as the gallery grid's cells call it. */
    fun shimmerEffect(modifier: Modifier): Modifier = modifier.withShimmer()

    /**
     * Passes an offset of 270, a width of 1000 and a spacing of 500 to ShimmerModifier.
     */
    fun Modifier.withShimmer(): Modifier =
        androidx.compose.ui.c_2.b(this, ShimmerModifier(270F, 1000, 500))
}
