/*
 * Wraps a no-argument callback, and invoking the wrapper runs it unchanged.
 */
package app.ads

class BannerCompletionCallback(private val callback: () -> Unit): () -> Unit {
    override fun invoke() {
        return callback()
    }
}
