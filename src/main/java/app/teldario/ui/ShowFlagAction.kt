/*
 * No-argument callback that sets the flag state to true on each call.
 */
package app.teldario.ui

import s0.h1_2

class ShowFlagAction(
    val flagState: h1_2<Boolean>,
) : () -> Unit {
    override fun invoke() {
        flagState.value = true
    }
}
