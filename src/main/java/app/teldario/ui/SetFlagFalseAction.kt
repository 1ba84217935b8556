/*
 * Callback that sets the wrapped boolean state to false on every call.
 */
package app.teldario.ui

import runtime.StateValue

class SetFlagFalseAction(private val flagState: StateValue<Boolean>) : () -> Unit {
    override fun invoke() {
        flagState.value = false
    }
}
