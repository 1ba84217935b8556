/*
 * No-argument callback that builds a point from the latitude and longitude states, stores it in
 * the shared marker reference, and hands a camera position at zoom 2 on that point to the camera
 * scope's e.
 */
package app.teldario.ui

import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

import kotlin.jvm.internal.Ref

import s0.h1_2

class MarkerCameraUpdate(
    val markerPosition: Ref.ObjectRef<LatLng?>,
    val cameraScope: fe.b_2,
    val latitudeState: h1_2<Double>,
    val longitudeState: h1_2<Double>,
) : () -> Unit {
    override fun invoke() {
        // Latitude is taken 15 degrees below the state value, so a state of 40.0 gives 25.0, while
        // longitude is used unchanged.
        val lat = latitudeState.value - 15
        val lng = longitudeState.value
        val pos = LatLng(
            lat,
            lng
        )

        markerPosition.element = pos

        // Zoom 2 gives a wide view, close to the whole world.
        val position = CameraPosition.fromLatLngZoom(pos, 2f)

        cameraScope.e(position)
    }
}
