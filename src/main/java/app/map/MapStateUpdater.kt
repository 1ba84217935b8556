/*
 * Two-argument callback that casts its arguments and stores the MapConfig on the MapViewModel.
 */
package app.map

import kotlin.jvm.internal.Lambda

object MapStateUpdater : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        p1 as MapViewModel
        val config = p2 as MapConfig

        p1.config = config
        return Unit
    }
}
