package app.util

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view-binding look-up the screens' hand-written bindings call. */
object ViewUtils {
    fun findChildViewById(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)
}

/** A theme color (a color long, as AppColors holds them) as an ARGB int. */
fun Long.toColorInt(): Int = android.graphics.Color.toArgb(this)
