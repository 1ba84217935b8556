package androidx.compose.ui

// R8 name of Compose's Modifier: a_2 is its companion, a_2.b the empty Modifier.
object e_2 {
    object a_2 {
        @JvmField
        val b: Modifier = Modifier
    }
}
