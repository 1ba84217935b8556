// TEMPORARY (branch h-posts): see README-pending.kt. Google Mobile Ads classes the ads helper is joining.
package com.google.android.gms.ads

import android.content.Context

class AdSize private constructor() {
    companion object {
        @JvmField val BANNER = AdSize()
    }
}

class AdView(context: Context) : android.view.View(context) {
    fun setAdSize(size: AdSize) {}
    fun setAdListener(listener: Any) {}
}

object MobileAds {
    @JvmStatic
    fun initialize(context: Context, listener: Any) {}
}
