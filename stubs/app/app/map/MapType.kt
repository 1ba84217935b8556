// Stand-in for maps-compose's MapType (maps-compose is not served here), which the first commit's MapProperties
// copy names: the map's kind as GoogleMap's MAP_TYPE_ value; the stand-in map draws every kind as its flat world.
package app.map

import com.google.android.gms.maps.GoogleMap

enum class MapType(val value: Int) {
    NORMAL(GoogleMap.MAP_TYPE_NORMAL)
}
