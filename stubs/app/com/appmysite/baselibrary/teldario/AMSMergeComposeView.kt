// Stand-in for the maker's UI component AMSMergeComposeView (not served): the multi-site store picker
// as a plain View list (title, a map of the stores' pins when locations are shown, then one row per
// connected store showing its name, country and site as the store's flags say), built on the first commit's internals in app/teldario (TeldaRioListener,
// TeldaRioListenerSetter, MapSelectionState kept as mapState), with only the members the app calls.
// The maps renderer is not rebuilt: StoreMap is a plain stand-in that draws the pins on a flat world
// (longitude across, latitude down) and picks the store of the pin tapped.
package com.appmysite.baselibrary.teldario

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.teldario.ui.MapSelectionState
import app.teldario.ui.TeldaRioConfig
import app.teldario.ui.TeldaRioListener
import app.teldario.ui.TeldaRioListenerSetter
import app.theme.AppColors
import app.theme2.TeldaRioModel
import graphics.ColorUtils

class AMSMergeComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ScrollView(context, attrs), TeldaRioListenerSetter {

    private var listener: TeldaRioListener? = null
    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    /** The map's state: title, flags and the stores' pins. */
    var mapState = MapSelectionState()
    var items: List<TeldaRioModel> = emptyList()

    init {
        addView(column)
    }

    override fun setTeldaRioListener(teldaRioListener: TeldaRioListener) {
        listener = teldaRioListener
    }

    /** Shows the stores with the picker's settings. */
    fun h(list: List<TeldaRioModel>, config: TeldaRioConfig) {
        items = list
        mapState = config.state
        column.removeAllViews()
        column.addView(text(mapState.placeholderText, 20f))
        if (mapState.isEnabled && mapState.coordinates.isNotEmpty()) {
            column.addView(StoreMap(), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(240)))
        }
        for (item in list) {
            val row = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            val pad = dp(12)
            row.setPadding(pad, pad, pad, pad)
            if (item.showAppName != 0) row.addView(text(item.appName, 16f))
            if (item.showCountryName == 1) row.addView(text(item.countryName, 14f))
            if (item.showSiteUrl == 1) row.addView(text(item.siteUrl, 14f))
            if (row.childCount == 0) row.addView(text(item.appName ?: item.siteUrl, 16f))
            row.setOnClickListener { select(item) }
            column.addView(row)
        }
    }

    private fun select(item: TeldaRioModel) {
        for (other in items) other.isSelected = other === item
        listener?.onSelected(item)
    }

    /** The pins of mapState on a flat world; a tap picks the store whose app id is the pin's id. */
    inner class StoreMap : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        private var selectedPin = -1

        fun x(pin: MapSelectionState.MapCoordinates) = ((pin.longitude + 180) / 360 * width).toFloat()
        fun y(pin: MapSelectionState.MapCoordinates) = ((90 - pin.latitude) / 180 * height).toFloat()

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(ColorUtils.toArgb(AppColors.getSurfaceColor()))
            mapState.coordinates.forEachIndexed { i, pin ->
                val color = if (i == selectedPin) pin.selectedMarkerColor else pin.markerColor
                paint.color = runCatching { Color.parseColor(color) }.getOrDefault(Color.GRAY)
                canvas.drawCircle(x(pin), y(pin), dp(8).toFloat(), paint)
            }
        }

        override fun onTouchEvent(event: MotionEvent): Boolean {
            if (event.action != MotionEvent.ACTION_UP) return true
            val pin = mapState.coordinates.minByOrNull { Math.hypot((x(it) - event.x).toDouble(), (y(it) - event.y).toDouble()) }
                ?: return true
            if (Math.hypot((x(pin) - event.x).toDouble(), (y(pin) - event.y).toDouble()) > dp(24)) return true
            selectedPin = mapState.coordinates.indexOf(pin)
            invalidate()
            items.firstOrNull { it.id == pin.id }?.let { select(it) }
            return true
        }
    }

    private fun text(value: String?, size: Float) = TextView(context).apply {
        text = value ?: ""
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
        setTextColor(ColorUtils.toArgb(AppColors.getPrimaryTextColor()))
    }

    private fun dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()
}
