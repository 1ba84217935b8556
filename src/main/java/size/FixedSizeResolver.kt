package size

import coil.size.Size
import coil.size.SizeResolver

/** Coil's SizeResolver for a size known up front (what SizeResolver(size) builds). */
class FixedSizeResolver(private val size: Size) : SizeResolver {
    override suspend fun size(): Size = size
}
