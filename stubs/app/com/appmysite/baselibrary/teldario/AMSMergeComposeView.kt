// Stand-in for the maker's UI component AMSMergeComposeView (not served): the multi-site store picker in Compose,
// run through the first commit's internals in app/teldario: h() shows MergeComposeContentUpdater, which calls
// MapBoxMap. Without locations that is the list of stores (BottomSheetContent -> sheetContent: the title, then one
// row per connected store showing its name, country and site as the store's flags say; a row's tap picks it).
// With locations it is a bottom-sheet scaffold (material3's, through the m0 adapters; AwaitSheetCoroutine opens the
// list sheet) whose body is MergeListContent: mergeMap draws the stores' markers (MergeItemsContent, icons from
// updateMarkerIcon, camera from MarkerCameraPositionProvider and MarkerCameraUpdate) on the stand-in map
// (fe.MapsStandIn), a marker's tap (MarkerClickHandler -> OnResultHandler, collapsing the sheet in selection mode)
// or a row's tap (QueryChangeHandler, ShowFlagAction) selects the store and shows its card (componentContent),
// whose tap picks it; a tap on the map elsewhere hides the card (SetFlagFalseAction). When distances are shown,
// LocationPermissionPoller watches the location permission for the map's MapProperties (the stand-in map draws no
// location).
// A pick reaches the screen's TeldaRioListener. Only the members the app calls; the bitmap helpers and composables
// are the component's private members that the decompiled internals call.
package com.appmysite.baselibrary.teldario

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.map.MapProperties
import app.teldario.model.MergeComponent
import app.teldario.ui.AwaitSheetCoroutine
import app.teldario.ui.BottomSheetContent
import app.teldario.ui.LocationPermissionPoller
import app.teldario.ui.MapSelectionState
import app.teldario.ui.MarkerCameraPositionProvider
import app.teldario.ui.MarkerCameraUpdate
import app.teldario.ui.MergeComposeContentUpdater
import app.teldario.ui.MergeItemsContent
import app.teldario.ui.MergeListContent
import app.teldario.ui.MergePage
import app.teldario.ui.NoOpAction
import app.teldario.ui.QueryChangeHandler
import app.teldario.ui.SetFlagFalseAction
import app.teldario.ui.SetFlagTrueAction
import app.teldario.ui.ShowFlagAction
import app.teldario.ui.TeldaRioConfig
import app.teldario.ui.TeldaRioListener
import app.teldario.ui.TeldaRioListenerSetter
import app.teldario.ui.updateMarkerIcon
import app.theme.AppColors
import app.theme2.TeldaRioModel
import com.google.android.gms.maps.model.LatLng
import composition.DecompiledContent
import composition.withComposer
import fe.GoogleMap
import graphics.ColorUtils
import kotlin.jvm.internal.Ref
import m0.m0_2
import s0.h1_2
import s0.j_2

class AMSMergeComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), TeldaRioListenerSetter {

    private var listener: TeldaRioListener? = null
    private val composeView = ComposeView(context)

    /** The map's state: title, flags and the stores' pins. */
    var mapState = MapSelectionState()

    /** The stores the picker offers; a card shows the one whose id is selected. */
    var components: List<MergeComponent>? = null

    /** The selected store's id and whether its card shows over the map. */
    private val selectedId = h1_2(mutableStateOf(""))
    private val cardVisible = h1_2(mutableStateOf(false))
    private var sheet: m0_2? = null
    private var onResult: (Triple<Boolean, Boolean, String>) -> Unit = {}

    /** The list sheet is open: a marker's tap collapses it first. */
    @OptIn(ExperimentalMaterial3Api::class)
    val isSelectionMode: Boolean
        get() = sheet?.state?.bottomSheetState?.currentValue == SheetValue.Expanded

    init {
        addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    override fun setTeldaRioListener(teldaRioListener: TeldaRioListener) {
        listener = teldaRioListener
    }

    /** Shows the stores with the picker's settings. */
    fun h(list: List<TeldaRioModel>, config: TeldaRioConfig) {
        components = list
        mapState = config.state
        val selected = list.firstOrNull { it.isSelected }?.id ?: ""
        val content = MergeComposeContentUpdater(this, mapState, selected, { select(it.third) }, 0)
        composeView.setContent { DecompiledContent(content) }
    }

    private fun select(id: String) {
        val item = components?.firstOrNull { it.id == id } ?: return
        for (other in components.orEmpty()) other.isSelected = other === item
        listener?.onSelected(item)
    }

    private val showsMap get() = mapState.isEnabled && mapState.coordinates.isNotEmpty()

    /** The list sheet: the title, then one row per store. */
    fun sheetContent(composer: j_2, changed: Int) = withComposer(composer.composer) {
        Column(Modifier.fillMaxWidth().padding(bottom = 16.dp)) {
            Text(mapState.placeholderText, Modifier.padding(12.dp), fontSize = 20.sp, color = color(AppColors.getPrimaryTextColor()))
            for (model in components.orEmpty()) {
                val id = model.id ?: ""
                StoreTexts(model, Modifier.fillMaxWidth().clickable {
                    if (showsMap) {
                        QueryChangeHandler(selectedId).invoke(id)
                        ShowFlagAction(cardVisible).invoke()
                    } else {
                        onResult(Triple(false, false, id))
                    }
                })
            }
        }
    }

    /** The selected store's card over the map; its tap picks the store. */
    fun componentContent(component: MergeComponent, composer: j_2, changed: Int) = withComposer(composer.composer) {
        StoreTexts(component, Modifier.padding(16.dp).background(color(AppColors.getSurfaceColor()))
            .clickable { onResult(Triple(false, false, component.id ?: "")) })
    }

    @Composable
    private fun StoreTexts(model: TeldaRioModel, modifier: Modifier) {
        Column(modifier.padding(12.dp)) {
            val texts = listOfNotNull(
                model.appName.takeIf { model.showAppName != 0 },
                model.countryName.takeIf { model.showCountryName == 1 },
                model.siteUrl.takeIf { model.showSiteUrl == 1 },
            ).ifEmpty { listOf(model.appName ?: model.siteUrl ?: "") }
            texts.forEachIndexed { i, text ->
                Text(text, fontSize = if (i == 0) 16.sp else 14.sp, color = color(AppColors.getPrimaryTextColor()))
            }
        }
    }

    /** MapBoxMap: the list alone, or the map under the list sheet when the stores have locations. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun Picker(state: MapSelectionState, selected: String, pick: (Triple<Boolean, Boolean, String>) -> Unit) {
        onResult = pick
        remember(selected) { selectedId.value = selected }
        if (!showsMap) {
            Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) { sheetList() }
            return
        }
        val page = remember(state) { MergePage.of(state) }
        val scope = rememberCoroutineScope()
        val scaffold = rememberBottomSheetScaffoldState()
        val sheetState = remember(scaffold) { m0_2(scaffold) }
        sheet = sheetState
        LaunchedEffect(sheetState) { AwaitSheetCoroutine(sheetState).invoke(this) }
        BottomSheetScaffold(sheetContent = { sheetList() }, scaffoldState = scaffold) { padding ->
            MergeListContent(this, page, selectedId, scope, sheetState, cardVisible).invoke(padding, j_2(currentComposer), 0)
        }
    }

    @Composable
    private fun ColumnScope.sheetList() = BottomSheetContent(this@AMSMergeComposeView).invoke(this, j_2(currentComposer), 0)

    /** mergeMap: the stores' markers on the map, centred on the first store. */
    @Composable
    private fun MergeMap(page: MergePage, query: String, onResult: (Triple<Boolean, Boolean, String>) -> Unit) {
        val context = LocalContext.current
        val markerHolder = remember { Ref.ObjectRef<LatLng>().apply { element = page.items.firstOrNull()?.position ?: LatLng(0.0, 0.0) } }
        val camera = remember { MarkerCameraPositionProvider(markerHolder).invoke() }
        val latitude = remember { h1_2(mutableStateOf(markerHolder.element.latitude)) }
        val longitude = remember { h1_2(mutableStateOf(markerHolder.element.longitude)) }
        val markerPosition = remember { Ref.ObjectRef<LatLng?>() }
        val markersShown = remember { h1_2(mutableStateOf(false)) }
        val selected = remember(query) { h1_2(mutableStateOf(query)) }
        val loading = remember { h1_2(mutableStateOf(false)) }
        val icon = remember { h1_2(mutableStateOf<Bitmap?>(null)) }
        val placeholder = remember { defaultMarker() }
        val locationAllowed = remember { h1_2(mutableStateOf(false)) }
        if (mapState.isVisible) {
            DisposableEffect(Unit) {
                val handler = Handler(Looper.getMainLooper())
                handler.post(LocationPermissionPoller(context, handler, locationAllowed))
                onDispose { handler.removeCallbacksAndMessages(null) }
            }
        }
        LaunchedEffect(Unit) {
            val markerUrl = Ref.ObjectRef<String>().apply { element = mapState.coordinates.firstOrNull()?.marker ?: "" }
            updateMarkerIcon(context, markerUrl, placeholder, this@AMSMergeComposeView, icon)
            SetFlagTrueAction(markersShown).invoke()
        }
        GoogleMap(
            Modifier.fillMaxSize(), camera, MapProperties(isMyLocationEnabled = locationAllowed.value),
            onMapClick = if (cardVisible.value) SetFlagFalseAction(cardVisible) else NoOpAction,
            onMapLoaded = MarkerCameraUpdate(markerPosition, camera, latitude, longitude),
            content = MergeItemsContent(page.items, markersShown, page, selected, camera, icon, this, placeholder, onResult, loading),
        )
    }

    /** The marker icon until the store's own loads: a pin in the first store's marker colour. */
    private fun defaultMarker(): Bitmap {
        val bitmap = Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = runCatching { Color.parseColor(mapState.coordinates.firstOrNull()?.markerColor) }.getOrDefault(Color.GRAY)
        Canvas(bitmap).drawCircle(30f, 30f, 24f, paint)
        return bitmap
    }

    private fun color(value: Long) = androidx.compose.ui.graphics.Color(value.toULong())

    companion object {
        @JvmStatic
        fun MapBoxMap(view: AMSMergeComposeView, state: MapSelectionState, selectedId: String,
                      onResult: (Triple<Boolean, Boolean, String>) -> Unit, composer: j_2, changed: Int) =
            withComposer(composer.composer) { view.Picker(state, selectedId, onResult) }

        @JvmStatic
        fun mergeMap(view: AMSMergeComposeView, page: MergePage, query: String,
                     onResult: (Triple<Boolean, Boolean, String>) -> Unit, composer: j_2, changed: Int) =
            withComposer(composer.composer) { view.MergeMap(page, query, onResult) }

        /** The bitmap's pixels in the colour, keeping their alpha. */
        @JvmStatic
        fun tintBitmap(view: AMSMergeComposeView, bitmap: Bitmap, color: Long): Bitmap {
            val tinted = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val paint = Paint().apply { colorFilter = PorterDuffColorFilter(ColorUtils.toArgb(color), PorterDuff.Mode.SRC_IN) }
            Canvas(tinted).drawBitmap(bitmap, 0f, 0f, paint)
            return tinted
        }

        /** One line of label text in the colour. */
        @JvmStatic
        fun createTextBitmap(view: AMSMergeComposeView, text: String, color: Long): Bitmap {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.color = ColorUtils.toArgb(color)
                textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12f, view.resources.displayMetrics)
            }
            val width = Math.ceil(paint.measureText(text).toDouble()).toInt().coerceAtLeast(1)
            val height = Math.ceil((paint.descent() - paint.ascent()).toDouble()).toInt().coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).drawText(text, 0f, -paint.ascent(), paint)
            return bitmap
        }

        /** The label on a rounded surface-coloured background outlined in the colour. */
        @JvmStatic
        fun applyLabelBackground(view: AMSMergeComposeView, bitmap: Bitmap, color: Long): Bitmap {
            val pad = 8
            val out = Bitmap.createBitmap(bitmap.width + 2 * pad, bitmap.height + 2 * pad, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(out)
            val rect = RectF(1f, 1f, out.width - 1f, out.height - 1f)
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = ColorUtils.toArgb(AppColors.getSurfaceColor()) }
            canvas.drawRoundRect(rect, pad.toFloat(), pad.toFloat(), paint)
            paint.style = Paint.Style.STROKE
            paint.color = ColorUtils.toArgb(color)
            canvas.drawRoundRect(rect, pad.toFloat(), pad.toFloat(), paint)
            canvas.drawBitmap(bitmap, pad.toFloat(), pad.toFloat(), null)
            return out
        }
    }
}
