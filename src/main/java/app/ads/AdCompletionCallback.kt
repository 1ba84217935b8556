/*
 * Wraps a no-argument callback so that invoking the wrapper simply runs it.
 */
package app.ads

class AdCompletionCallback(private val callback: () -> Unit): () -> Unit {
    override fun invoke() {
        return callback()
    }
}
