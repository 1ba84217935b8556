/*
 * Loads the marker image from the URL held in the ref as a 60×60 pixel bitmap, falling back to the
 * default marker on any non-success result, and publishes it to markerState. If the first map
 * coordinate is flagged with isBlackIcon == 1, the published bitmap is then replaced with a
 * gray-tinted copy, the gray chosen against that coordinate's markerColor.
 */
package app.teldario.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import com.appmysite.baselibrary.teldario.AMSMergeComposeView
import graphics.ColorUtils
import graphics.ColorValue
import kotlin.jvm.internal.Ref
import loader.LoaderProvider
import request.LoadRequest
import runtime.StateValue
import size.FixedSizeResolver
import size.SizeDimension
import app.theme.AppColors
import coil.size.Size
import coil.request.SuccessResult

suspend fun updateMarkerIcon(
    context: Context,
    markerUrl: Ref.ObjectRef<String>,
    defaultMarker: Bitmap,
    view: AMSMergeComposeView,
    markerState: StateValue<Bitmap?>
) {
    val loader = LoaderProvider.get(context)
    val builder = LoadRequest.Builder(context)
    builder.data = markerUrl.element
    // Hardware bitmaps are immutable and their pixels cannot be read directly, so decoding stays
    // in software memory for the later tinting step.
    builder.allowHardware = false
    builder.sizeResolver = FixedSizeResolver(Size(SizeDimension.Pixels(60), SizeDimension.Pixels(60)))
    builder.resetResolvedValues()
    val request = builder.build()

    val result = loader.execute(request)

    // A successful result must carry a BitmapDrawable; any other drawable type throws
    // ClassCastException here.
    val finalIcon = if (result is SuccessResult) {
        (result.drawable as BitmapDrawable).bitmap
    } else {
        defaultMarker
    }

    markerState.value = finalIcon

    // Only the first coordinate decides tinting; an empty list leaves the plain icon in place.
    if (view.mapState.coordinates.size > 0) {
        val coordinate = view.mapState.coordinates.getOrNull(0)

        if (coordinate != null && coordinate.isBlackIcon == 1) {
            // Color.parseColor throws IllegalArgumentException for unparsable text, including the
            // empty default of markerColor.
            val currentColorValue = coordinate.markerColor.let { ColorValue(ColorUtils.fromArgb(Color.parseColor(it))) }
            val grayColor = AppColors.selectColorOrOverride(AppColors.gray82, AppColors.gray176, currentColorValue)
            val currentBitmap = markerState.value ?: defaultMarker
            markerState.value = AMSMergeComposeView.tintBitmap(view, currentBitmap, grayColor)
        }
    }
}
