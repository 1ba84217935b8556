/*
 * Wraps the array without copying, so later writes to the array show through the buffer.
 */
package image.mapper

import java.nio.ByteBuffer
import coil.request.Options

internal class ByteArrayToBufferMapper : Mapper<ByteArray, ByteBuffer> {

    override fun map(input: ByteArray, options: Options): ByteBuffer {
        return ByteBuffer.wrap(input)
    }
}
