package androidx.compose.ui


// R8 name of Modifier, held as a wrapper so the decompiled code can chain it: o = then; a_2.b is the Modifier
// companion (the empty modifier).
class e_2(private val modifier: Modifier) : Modifier by modifier {
    fun o(other: Modifier): e_2 = e_2(modifier.then(other))

    object a_2 {
        @JvmField
        val b: e_2 = e_2(Modifier)
    }
}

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
