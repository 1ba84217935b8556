package app.contrast

/**
 * Function that always returns false.
 * Singleton instance accessed via FalseSupplier.INSTANCE.
 */
object FalseSupplier : () -> Any {
    /**
     * Return type is Any, so callers receive a boxed Boolean false.
     */
    override fun invoke(): Any = false
}
