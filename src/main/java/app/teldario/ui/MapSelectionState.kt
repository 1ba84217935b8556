/*
 * Holds the map's coordinate list plus selection and display flags. The marker icon loader reads
 * the first coordinate's isBlackIcon and markerColor from here.
 */
package app.teldario.ui

import com.google.android.gms.maps.model.LatLng

class MapSelectionState {
    val coordinates = ArrayList<MapCoordinates>()
    var placeholderText = "Make a selection"
    var selectedIndex = 0
    var isEnabled = true
    var isVisible = false

    /**
     * position is the target that moveCamera animates to.
     */
    data class MarkerData(
        val position: LatLng,
        val title: String,
        val id: String,
        val country: String
    )

    /**
     * Every field defaults to zero or an empty string. isBlackIcon is treated as set only when it
     * equals 1.
     */
    data class MapCoordinates(
        val isParent: Int = 0,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val name: String = "",
        val country: String = "",
        val id: String = "",
        val marker: String = "",
        val selectedMarkerColor: String = "",
        val markerColor: String = "",
        val isBlackIcon: Int = 0
    )
}
