package app.ads

/**
 * Function that always returns Unit.
 * Singleton instance accessed via UnitSupplier.INSTANCE.
 */
object UnitSupplier : () -> Unit {
    override fun invoke() {}
}
