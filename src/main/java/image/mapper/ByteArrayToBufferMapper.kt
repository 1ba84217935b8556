package image.mapper

import request.LoadOptions
import java.nio.ByteBuffer

/**
 * Wraps without copying, so later changes to the array show in the buffer.
 */
internal class ByteArrayToBufferMapper : Mapper<ByteArray, ByteBuffer> {

    override fun map(input: ByteArray, options: LoadOptions): ByteBuffer {
        return ByteBuffer.wrap(input)
    }
}
