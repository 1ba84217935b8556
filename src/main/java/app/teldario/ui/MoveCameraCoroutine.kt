/*
 * Suspends while the camera animates to the selected marker's position at zoom 6, with tilt and
 * bearing zero, passing 150 to animate.
 */
package app.teldario.ui

import app.map.CameraViewState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition

suspend fun moveCamera(cameraState: CameraViewState, selectedMap: MapSelectionState.MarkerData) {
    val updates = CameraUpdateFactory.newCameraPosition(CameraPosition(selectedMap.position, 6.0f, 0.0f, 0.0f))
    cameraState.animate(updates, 150)
}
