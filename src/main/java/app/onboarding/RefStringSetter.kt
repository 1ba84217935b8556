/*
 * Stores each received string into the shared atomic reference, replacing its previous value.
 */
package app.onboarding

import java.util.concurrent.atomic.AtomicReference

class RefStringSetter(val target: AtomicReference<String?>) : (String) -> Unit {
    override fun invoke(value: String) {
        target.set(value)
    }
}
