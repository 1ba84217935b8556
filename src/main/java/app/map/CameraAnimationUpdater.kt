package app.map

import kotlin.jvm.internal.Lambda

object CameraAnimationUpdater : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?) {
        p1 as MapViewModel
        val newState = p2 as CameraViewState

        // Detach the old state from the map before attaching the new one
        if (newState != p1.cameraState) {
            // Clears the old state's map before the swap, so the map is never held by two states.
            // An equal state leaves everything untouched.
            p1.cameraState.map = null
            p1.cameraState = newState
            newState.map = p1.map
        }
        return Unit
    }
}
