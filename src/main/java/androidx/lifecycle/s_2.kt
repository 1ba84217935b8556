/*
 * Holds either an mc.j_2 holder or a copied list in delegate; zza builds an mc.n_2 from the
 * holder's Context.
 */
package androidx.lifecycle

import android.content.Context

class s_2 : nc.c_2 {

    constructor(holder: mc.j_2) {
        this.delegate = holder
    }

    constructor(list: List<*>?) {
        // A null list becomes an empty copy.
        val source = list ?: ArrayList<Any?>(0)
        this.delegate = ArrayList<Any?>(source)
    }

    @JvmField
    val delegate: Any

    override fun zza(): Any {
        // The cast only succeeds when delegate came from the holder constructor.
        val context = (delegate as mc.j_2).p.a as Context?
        if (context == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return mc.n_2(context)
    }
}
