package app.teldario.ui

/**
 * MapSelectionState under the names MultiSiteFragment builds it with: title is the placeholder text,
 * showLocations and showDistance the enabled and visible flags, layoutType the selected index, and
 * markers the coordinates, each made by Store.
 */
class TeldaRioConfig(val state: MapSelectionState = MapSelectionState()) {
    var title by state::placeholderText
    var showLocations by state::isEnabled
    var showDistance by state::isVisible
    var layoutType by state::selectedIndex
    val markers: ArrayList<MapSelectionState.MapCoordinates>? get() = state.coordinates

    companion object {
        /** A store's pin: id = app id, name = app name, country = country name, marker = icon url. */
        fun Store(
            isParent: Int, pinLat: Double, pinLong: Double, storeUrl: String, iconUrl: String,
            storeImage: String, storeTitle: String, iconColor: String, fillColor: String, blackIcon: Int
        ) = MapSelectionState.MapCoordinates(
            isParent, pinLat, pinLong, name = storeImage, country = storeTitle, id = storeUrl,
            marker = iconUrl, selectedMarkerColor = fillColor, markerColor = iconColor, isBlackIcon = blackIcon
        )
    }
}
