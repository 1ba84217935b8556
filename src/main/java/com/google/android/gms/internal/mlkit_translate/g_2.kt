package com.google.android.gms.internal.mlkit_translate

import s0.j_2

// R8-outlined end of an inline Box/Row/Column (merged under this name): closes its content group, node,
// layout group and outer group.
object g_2 {
    @JvmStatic
    fun i(composer: j_2) {
        composer.F()
        composer.o()
        composer.F()
        composer.F()
    }
}
