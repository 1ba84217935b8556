package components

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory

/**
 * R8 names of Coil's ImageLoaderFactory (createComponent = newImageLoader) and the ImageLoader(context) factory
 * (ImageLoaders.create).
 */
interface AppComponentProvider : ImageLoaderFactory {

    fun createComponent(): ImageLoader = newImageLoader()
}

object AppComponents {

    fun create(context: Context): ImageLoader = ImageLoader(context)
}
