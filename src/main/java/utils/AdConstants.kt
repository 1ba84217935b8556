package utils

import app.ads.UnitSupplier

/** PageDetailFragment's in-content banner: nothing follows its load. */
object AdConstants {
    @JvmField
    val CATEGORY_LIST: () -> Unit = UnitSupplier
}
