/*
 * Lists why the map camera moved. Three entries reuse GoogleMap's move-start reason codes, and two
 * negative codes mark an unknown reason or no movement yet.
 */
package app.map

import com.google.android.gms.maps.GoogleMap

enum class CameraMoveReason constructor(val code: Int) {
    UNKNOWN(-2),
    NO_MOVEMENT_YET(-1),
    GESTURE(GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE),
    API_ANIMATION(GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION),
    DEVELOPER_ANIMATION(GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
}
