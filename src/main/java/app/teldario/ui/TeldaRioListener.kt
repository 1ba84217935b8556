package app.teldario.ui

import app.theme2.TeldaRioModel

/**
 * Called with the merge app model the user picked.
 */
interface TeldaRioListener {
    fun onSelected(teldaRioModel: TeldaRioModel)

    /** The name MultiSiteFragment handles the pick under. */
    fun onTeldaRioSelected(merge: TeldaRioModel) {}
}
