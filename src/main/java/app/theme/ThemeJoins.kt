package app.theme

import android.graphics.drawable.Drawable
import androidx.compose.ui.graphics.Shape
import app.ui.components.SkeletonPreviews
import com.bumptech.glide.RequestBuilder

// Names MediaUtils calls for members found under other names.

// The aspect-ratio oval of the loading skeletons.
fun SkeletonPreviews.OvalShape(aspectRatio: Float): Shape = SkeletonPreviews.AspectRatioOvalShape(aspectRatio)

// Glide's RequestBuilder options under their shrunk names: m = placeholder(Drawable), h = error(res),
// e = fallback(res).
fun <T> RequestBuilder<T>.m(drawable: Drawable?): RequestBuilder<T> = placeholder(drawable)

fun <T> RequestBuilder<T>.h(resId: Int): RequestBuilder<T> = error(resId)

fun <T> RequestBuilder<T>.e(resId: Int): RequestBuilder<T> = fallback(resId)
