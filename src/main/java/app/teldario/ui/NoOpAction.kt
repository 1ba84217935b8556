/*
 * Shared no-op callback for any slot that needs a () -> Unit.
 */
package app.teldario.ui

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
