// Stand-in for maps-compose's Marker.kt under its R8 name (maps-compose is not served here): c = rememberMarkerState
// (position), a = Marker(state, alpha, anchor, draggable, flat, icon, infoWindowAnchor, rotation, snippet, tag,
// title, visible, zIndex, onClick, info-window callbacks) drawn by the stand-in map (fe.MapsStandIn); the bits of
// defaults mark the arguments left at their defaults. Dragging, flat markers, rotation and info windows are not
// drawn.
package fe

import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import composition.withComposer
import s0.j_2

object k1_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun c(position: LatLng, composer: j_2, changed: Int, defaults: Int): MarkerState =
        withComposer(composer.composer) { remember { MarkerState(position) } }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun a(
        state: MarkerState, alpha: Float, anchor: Long, draggable: Boolean, flat: Boolean, icon: BitmapDescriptor?,
        infoWindowAnchor: Long, rotation: Float, snippet: String?, tag: Any?, title: String?, visible: Boolean,
        zIndex: Float, onClick: ((Marker) -> Boolean)?, onInfoWindowClick: ((Marker) -> Unit)?,
        onInfoWindowClose: ((Marker) -> Unit)?, onInfoWindowLongClick: ((Marker) -> Unit)?,
        composer: j_2, changed: Int, changed1: Int, defaults: Int
    ) = withComposer(composer.composer) {
        StandInMarker(
            state,
            if (defaults and (1 shl 1) != 0) 1f else alpha,
            if (defaults and (1 shl 2) != 0) Offset(0.5f, 1f) else Offset(Float.fromBits((anchor ushr 32).toInt()), Float.fromBits(anchor.toInt())),
            if (defaults and (1 shl 5) != 0) null else icon,
            if (defaults and (1 shl 9) != 0) null else tag,
            if (defaults and (1 shl 10) != 0) null else title,
            if (defaults and (1 shl 11) != 0) true else visible,
            if (defaults and (1 shl 12) != 0) 0f else zIndex,
            if (defaults and (1 shl 13) != 0) null else onClick,
        )
    }
}
