package app.teldario.ui

import com.google.android.gms.maps.model.LatLng

/**
 * The picker map's page: its stores as map items (from the picker's MapCoordinates: id, name, country as the
 * address) and the label styles; the app sends no styles, so the labels keep the theme's colours.
 */
class MergePage(
    val items: ArrayList<MergeItem>,
    val styles: List<Style>? = null,
) {
    class MergeItem(val position: LatLng, val id: String, val name: String, val address: String)

    /** A label style: text colours (colour strings) and backgroundType 1 = a background behind the label. */
    class Style(val textColor: String?, val selectedTextColor: String?, val backgroundType: Int)

    companion object {
        fun of(state: MapSelectionState) = MergePage(state.coordinates.mapTo(ArrayList()) {
            MergeItem(LatLng(it.latitude, it.longitude), it.id, it.name, it.country)
        })
    }
}
