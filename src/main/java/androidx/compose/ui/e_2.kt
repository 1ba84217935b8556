package androidx.compose.ui

// R8 name of Compose's Modifier as the decompiled code holds a modifier it chains on: o(other) = then(other);
// a_2.b = the empty Modifier (the companion).
interface e_2 : Modifier {
    fun o(other: Modifier): Modifier = then(other)

    object a_2 {
        @JvmField val b: Modifier = Modifier
    }

    /** A modifier held as e_2. */
    class Held(modifier: Modifier) : e_2, Modifier by modifier
}
