/*
 * Stops the held map's animation when the attached map is cleared to null. Any non-null new map
 * throws IllegalStateException before the animation is stopped.
 */
package app.map

import com.google.android.gms.maps.GoogleMap

class MapAnimationCallbackImpl(private val map: GoogleMap) : CameraViewState.MapChangeListener {
    override fun onMapSet(newMap: GoogleMap?) {
        val mapNotNull = newMap
        check(mapNotNull == null) { "New GoogleMap unexpectedly set while an animation was still running" }

        map.stopAnimation()
    }

    override fun onDetach() {

    }
}
