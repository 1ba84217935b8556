package d9

import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestOptions

/** Glide's RequestOptions under its obfuscated name: u(t, required) = transform / optionalTransform. */
class h_2 : RequestOptions() {
    fun u(transformation: Transformation<Bitmap>, required: Boolean): RequestOptions =
        if (required) transform(transformation) else optionalTransform(transformation)
}
