/*
 * Forwards each Boolean it receives, unchanged, to the wrapped callback.
 */
package app.onboarding

class BooleanCallbackAdapter(val callback: (Boolean) -> Unit) :
    (Boolean) -> Unit {
    override fun invoke(consentStatus: Boolean) {
        if (consentStatus) {
            callback.invoke(true)
        } else {
            callback.invoke(false)
        }
    }
}
