package imagestyle

import androidx.compose.ui.Modifier
import app.theme.MediaUtils
import graphics.ShapeCorner

/** The image style helpers under the name the post card calls them by; they are MediaUtils'. */
object ImageStyleUtils {
    fun parseAspectRatio(ratio: String): Float = MediaUtils.parseAspectRatio(ratio)

    fun toShape(shape: String, aspectRatio: Float): ShapeCorner = MediaUtils.toShape(shape, aspectRatio)

    fun withShimmer(modifier: Modifier): Modifier = with(MediaUtils) { modifier.withShimmer() }
}
