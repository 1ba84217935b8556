package request

import android.content.Context
import coil.request.ImageRequest
import coil.size.SizeResolver

/**
 * Coil's ImageRequest.Builder as the marker-icon loader fills it: data, allowHardware and sizeResolver set as
 * fields, resetResolvedValues(), then build() gives coil's ImageRequest.
 */
class LoadRequest {
    class Builder(private val context: Context) {
        var data: Any? = null
        var allowHardware: Boolean? = null
        var sizeResolver: SizeResolver? = null

        /** Coil drops the lifecycle, size and scale it resolved earlier; this builder resolves none before build(). */
        fun resetResolvedValues() {}

        fun build(): ImageRequest {
            val builder = ImageRequest.Builder(context).data(data)
            allowHardware?.let { builder.allowHardware(it) }
            sizeResolver?.let { builder.size(it) }
            return builder.build()
        }
    }
}
