package components

import android.content.Context
import coil.ImageLoader
import coil.ImageLoaderFactory

/**
 * R8 names of Coil's ImageLoader, ImageLoaderFactory (createComponent = newImageLoader) and the
 * ImageLoader(context) factory (ImageLoaders.create).
 */
typealias AppComponent = ImageLoader

interface AppComponentProvider : ImageLoaderFactory {

    fun createComponent(): AppComponent = newImageLoader()
}

object AppComponents {

    fun create(context: Context): AppComponent = ImageLoader(context)
}
