/*
 * Lets an implementer be given the TeldaRioListener it should notify.
 */
package app.teldario.ui

interface TeldaRioListenerSetter {
    fun setTeldaRioListener(teldaRioListener: TeldaRioListener)
}
