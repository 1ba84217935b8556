package app.map

import com.google.android.gms.maps.GoogleMap
import kotlin.jvm.internal.Lambda

class ZoomControlsSetter(private val map: GoogleMap) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * A non-MapViewModel first argument or a non-Boolean second argument throws
     * ClassCastException. The first argument is only type-checked.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        p1 as MapViewModel    // the first parameter casted to required type MapViewModel
        val isZoomControlsEnabled = p2 as Boolean   // the second parameter type converted to required type Boolean
        map.uiSettings.isZoomControlsEnabled = isZoomControlsEnabled
        return Unit

    }
}
