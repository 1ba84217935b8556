package androidx.compose.ui

// R8 name of Modifier, held as a wrapper so the decompiled code can chain it: o = then; a_2.b is the Modifier
// companion (the empty modifier); Held is a modifier held as e_2.
open class e_2(private val modifier: Modifier) : Modifier by modifier {
    fun o(other: Modifier): e_2 = e_2(modifier.then(other))

    object a_2 {
        @JvmField
        val b: e_2 = e_2(Modifier)
    }

    /** A modifier held as e_2. */
    class Held(modifier: Modifier) : e_2(modifier)
}
