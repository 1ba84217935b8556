/*
 * Builds a camera state centred on the LatLng in the ref at zoom 2. The ref is read on each call,
 * so a position stored there beforehand is used.
 */
package app.teldario.ui

import app.map.CameraViewState
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref

class MarkerCameraPositionProvider(private val markerHolder: Ref.ObjectRef<LatLng>) :
    () -> CameraViewState {
    override fun invoke(): CameraViewState {
        val bounds = CameraViewState()
        bounds.position = CameraPosition.fromLatLngZoom(
            markerHolder.element,
            2.0f
        )
        return bounds
    }
}
