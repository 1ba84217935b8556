package checks

// Compose's invalidApplier() (a layout node under a composer whose applier is not a node applier).
object ApplierChecks {
    @JvmStatic
    fun invalidApplier() = androidx.compose.runtime.invalidApplier()
}
