package size

/** Coil's Size (width and height as Dimensions). */
typealias PixelSize = coil.size.Size
