package loader

import android.content.Context
import coil.Coil
import coil.ImageLoader

/** Coil's singleton image loader: get(context) = Coil.imageLoader(context). */
object LoaderProvider {
    @JvmStatic
    fun get(context: Context): ImageLoader = Coil.imageLoader(context)
}
