package e6

// R8 name of Compose's Composables.kt: I = invalidApplier().
object a_2 {
    @JvmStatic
    fun I(): Nothing = throw IllegalStateException("Invalid applier")
}
