/*
 * Callback that sets the wrapped boolean state to true on every call.
 */
package app.teldario.ui

import runtime.StateValue

class SetFlagTrueAction(private val flagState: StateValue<Boolean>) : () -> Unit {
    override fun invoke() {
        flagState.value = true
    }
}
