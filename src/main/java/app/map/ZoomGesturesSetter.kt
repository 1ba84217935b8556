/*
 * Two-argument callback that copies a Boolean onto the held map's zoom-gesture setting. The
 * MapViewModel argument is only cast.
 */
package app.map

import com.google.android.gms.maps.GoogleMap
import kotlin.jvm.internal.Lambda

class ZoomGesturesSetter(private val map: GoogleMap) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        p1 as MapViewModel
        val isZoomGesturesEnabled = p2 as Boolean
        map.uiSettings.isZoomGesturesEnabled = isZoomGesturesEnabled
        return Unit
    }
}
