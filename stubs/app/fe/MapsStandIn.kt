// Stand-in for the maps renderer (maps-compose's GoogleMap and Marker nodes; play-services-maps has no map
// service here): a Compose Canvas drawing the markers' bitmaps on a flat world (longitude across, latitude down,
// the whole world always shown) with a tap on a marker calling its onClick with a Marker whose tag is the
// marker's tag, and a tap elsewhere calling onMapClick. play-services-maps' factories (CameraUpdateFactory,
// BitmapDescriptorFactory) are given plain delegates that wrap their argument, so a CameraUpdate carries its
// CameraPosition and a BitmapDescriptor its Bitmap.
package fe

import android.graphics.Bitmap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.testTag
import app.map.CameraViewState
import app.map.MapProperties
import app.map.MapPropertiesDefaults
import app.theme.AppColors
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import composition.DecompiledContent
import java.lang.reflect.Proxy

/** maps-compose's MarkerState: the marker's position. */
class MarkerState(position: LatLng) {
    var position: LatLng by mutableStateOf(position)
}

object MapsStandIn {
    private var initialized = false

    /** Where a position lies on a map of the given size: the flat world, longitude across and latitude down. */
    fun project(position: LatLng, width: Float, height: Float) =
        Offset(((position.longitude + 180) / 360 * width).toFloat(), ((90 - position.latitude) / 180 * height).toFloat())

    /** What MapsInitializer does for the two factories the app calls, with delegates that wrap their argument. */
    fun initialize() {
        if (initialized) return
        initialized = true
        CameraUpdateFactory.zza(delegate<ICameraUpdateFactoryDelegate> { args -> args?.firstOrNull()?.let { ObjectWrapper.wrap(it) } })
        BitmapDescriptorFactory.zza(delegate { args -> args?.firstOrNull()?.let { ObjectWrapper.wrap(it) } })
    }

    /** A delegate of a play-services interface: each call answers with answer(args), primitives with their zero. */
    inline fun <reified T : Any> delegate(crossinline answer: (Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            when (method.returnType) {
                java.lang.Float.TYPE -> 0f
                Integer.TYPE -> 0
                java.lang.Boolean.TYPE -> false
                Void.TYPE -> null
                else -> if (method.returnType.isAssignableFrom(ObjectWrapper::class.java)) answer(args) else null
            }
        } as T
}

/** A marker as the map hands it to a click listener; Marker's calls go to a delegate that answers nothing. */
class TappedMarker(private val tag: Any?, private val title: String?, private val position: LatLng) :
    Marker(MapsStandIn.delegate { null }) {
    override fun getTag(): Any? = tag
    override fun getTitle(): String? = title
    override fun getPosition(): LatLng = position
}

internal class MarkerEntry {
    var position by mutableStateOf(LatLng(0.0, 0.0))
    var icon by mutableStateOf<Bitmap?>(null)
    var anchor by mutableStateOf(Offset(0.5f, 1f))
    var alpha by mutableStateOf(1f)
    var visible by mutableStateOf(true)
    var zIndex by mutableStateOf(0f)
    var tag: Any? = null
    var title: String? = null
    var onClick: ((Marker) -> Boolean)? = null

    fun bounds(width: Float, height: Float): androidx.compose.ui.geometry.Rect? {
        val bitmap = icon ?: return null
        val point = MapsStandIn.project(position, width, height)
        val topLeft = Offset(point.x - anchor.x * bitmap.width, point.y - anchor.y * bitmap.height)
        return androidx.compose.ui.geometry.Rect(topLeft, androidx.compose.ui.geometry.Size(bitmap.width.toFloat(), bitmap.height.toFloat()))
    }
}

internal class StandInMap {
    val markers = mutableStateListOf<MarkerEntry>()
}

internal val LocalStandInMap = staticCompositionLocalOf<StandInMap?> { null }

/** maps-compose's GoogleMap: the markers its content adds, on the flat world (properties such as the user's location are not drawn). */
@Composable
fun GoogleMap(
    modifier: Modifier,
    cameraPositionState: CameraViewState,
    properties: MapProperties = MapPropertiesDefaults.DEFAULT,
    onMapClick: () -> Unit,
    onMapLoaded: () -> Unit,
    content: (s0.j_2, Int) -> Unit,
) {
    remember { MapsStandIn.initialize() }
    val map = remember { StandInMap() }
    val mapClick by rememberUpdatedState(onMapClick)
    LaunchedEffect(cameraPositionState) { onMapLoaded() }
    Box(modifier) {
        Canvas(
            Modifier.fillMaxSize().testTag("map").pointerInput(map) {
                detectTapGestures { tap ->
                    val hit = map.markers.filter { it.visible }.sortedByDescending { it.zIndex }
                        .firstOrNull { it.bounds(size.width.toFloat(), size.height.toFloat())?.contains(tap) == true }
                    if (hit != null) hit.onClick?.invoke(TappedMarker(hit.tag, hit.title, hit.position)) else mapClick()
                }
            }
        ) {
            drawRect(Color(AppColors.getSurfaceColor().toULong()))
            for (marker in map.markers.filter { it.visible }.sortedBy { it.zIndex }) {
                val bitmap = marker.icon ?: continue
                val bounds = marker.bounds(size.width, size.height) ?: continue
                drawImage(bitmap.asImageBitmap(), bounds.topLeft, alpha = marker.alpha)
            }
        }
        CompositionLocalProvider(LocalStandInMap provides map) { DecompiledContent(content) }
    }
}

/** maps-compose's Marker: adds the marker to the map it is composed in. */
@Composable
internal fun StandInMarker(
    state: MarkerState, alpha: Float, anchor: Offset, icon: BitmapDescriptor?, tag: Any?, title: String?,
    visible: Boolean, zIndex: Float, onClick: ((Marker) -> Boolean)?,
) {
    val map = LocalStandInMap.current ?: return
    val entry = remember { MarkerEntry() }
    SideEffect {
        entry.position = state.position
        entry.icon = icon?.let { ObjectWrapper.unwrap<Any?>(it.zza()) as? Bitmap }
        entry.anchor = anchor
        entry.alpha = alpha
        entry.visible = visible
        entry.zIndex = zIndex
        entry.tag = tag
        entry.title = title
        entry.onClick = onClick
    }
    DisposableEffect(map) {
        map.markers.add(entry)
        onDispose { map.markers.remove(entry) }
    }
}
