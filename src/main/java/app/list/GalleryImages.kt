package app.list

import android.content.Context
import android.widget.ImageView
import app.theme.MediaUtils

/** A gallery image loaded into its view (with the shimmer while it loads), under the name the gallery calls. */
fun MediaUtils.loadImage(context: Context, url: String?, imageView: ImageView, radius: Int) =
    loadShimmerImage(context, url, imageView, radius)
