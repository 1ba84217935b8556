package size

import coil.size.Dimension

/** Coil's Dimension: Pixels(px) = Dimension.Pixels(px). */
object SizeDimension {
    @JvmStatic
    fun Pixels(px: Int): Dimension = Dimension.Pixels(px)
}
