/*
 * Immutable set of map display options with defaults: all four flags off, no camera-target bounds,
 * no style, NORMAL map type, zoom limited to 3 through 21. Value equality, hashing and a readable
 * string are written by hand over all nine fields, so a new property must be added to all three.
 */
package app.map

import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import java.util.Objects

class MapProperties(

    val isBuildingEnabled: Boolean = false,
    val isIndoorEnabled: Boolean = false,
    val isMyLocationEnabled: Boolean = false,
    val isTrafficEnabled: Boolean = false,
    val latLngBoundsForCameraTarget: LatLngBounds? = null,
    val mapStyleOptions: MapStyleOptions? = null,
    val mapType: MapType = MapType.NORMAL,
    val maxZoomPreference: Float = 21f,
    val minZoomPreference: Float = 3f,

    ) {

    /**
     * Compares every one of the nine fields. Any other type, including null, gives false, and
     * bounds and style are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean = other is MapProperties &&
        isBuildingEnabled == other.isBuildingEnabled &&
        isIndoorEnabled == other.isIndoorEnabled &&
        isMyLocationEnabled == other.isMyLocationEnabled &&
        isTrafficEnabled == other.isTrafficEnabled &&
        latLngBoundsForCameraTarget == other.latLngBoundsForCameraTarget &&
        mapStyleOptions == other.mapStyleOptions &&
        mapType == other.mapType &&
        maxZoomPreference == other.maxZoomPreference &&
        minZoomPreference == other.minZoomPreference

    /**
     * Hashes the same nine fields that equals compares, so the two methods stay consistent as long
     * as they are changed together.
     */
    override fun hashCode(): Int = Objects.hash(
        isBuildingEnabled,
        isIndoorEnabled,
        isMyLocationEnabled,
        isTrafficEnabled,
        latLngBoundsForCameraTarget,
        mapStyleOptions,
        mapType,
        maxZoomPreference,
        minZoomPreference
    )

    /**
     * Names every field. Null bounds or style appear as null.
     */
    override fun toString(): String = "MapProperties(" +
        "isBuildingEnabled=$isBuildingEnabled, " +
        "isIndoorEnabled=$isIndoorEnabled, " +
        "isMyLocationEnabled=$isMyLocationEnabled, " +
        "isTrafficEnabled=$isTrafficEnabled, " +
        "latLngBoundsForCameraTarget=$latLngBoundsForCameraTarget, " +
        "mapStyleOptions=$mapStyleOptions, " +
        "mapType=$mapType, " +
        "maxZoomPreference=$maxZoomPreference, " +
        "minZoomPreference=$minZoomPreference)"
}
