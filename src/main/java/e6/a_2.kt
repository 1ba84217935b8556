package e6

// R8 name of Compose's Composables.kt: I() = invalidApplier().
object a_2 {
    @JvmStatic
    fun I() {
        throw IllegalStateException("Invalid applier")
    }
}
