package com.onesignal

/**
 * The library R that R8 left under OneSignal's package: the symbols read through it, from the owning
 * library's R (CoordinatorLayout's attrs).
 */
object R {

    object attr {
        val keylines = androidx.coordinatorlayout.R.attr.keylines
        val statusBarBackground = androidx.coordinatorlayout.R.attr.statusBarBackground
        val layout_anchor = androidx.coordinatorlayout.R.attr.layout_anchor
        val layout_anchorGravity = androidx.coordinatorlayout.R.attr.layout_anchorGravity
        val layout_behavior = androidx.coordinatorlayout.R.attr.layout_behavior
        val layout_dodgeInsetEdges = androidx.coordinatorlayout.R.attr.layout_dodgeInsetEdges
        val layout_insetEdge = androidx.coordinatorlayout.R.attr.layout_insetEdge
        val layout_keyline = androidx.coordinatorlayout.R.attr.layout_keyline
    }

    object string {
        val app_name = app.DrateTor.android.R.string.app_name
    }
}
