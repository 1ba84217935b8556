// Stand-in for maps-compose's CameraPositionState (the first commit's app/map copy names it CameraViewState;
// maps-compose is not served here, and the maps renderer is not rebuilt): the camera's position as Compose state.
// animate() takes the position the CameraUpdate was built for (CameraUpdateFactory answers through
// fe.MapsStandIn) and sets it at once; the stand-in map draws the whole world and shows no camera movement.
package app.map

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class CameraViewState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    var position: CameraPosition by mutableStateOf(position)

    /** The position's setter under its R8 name (fe.b_2.e). */
    fun e(position: CameraPosition) {
        this.position = position
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun animate(update: CameraUpdate, durationMs: Int) {
        when (val target = ObjectWrapper.unwrap<Any?>(update.zza())) {
            is CameraPosition -> position = target
            is LatLng -> position = CameraPosition(target, position.zoom, position.tilt, position.bearing)
        }
    }
}
