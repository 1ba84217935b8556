/*
 * Callback that stores each string it receives as the value of the held text state.
 */
package app.pagedetail

import kotlin.jvm.internal.Lambda

import s0.h1_2

class TextStateUpdater(@JvmField val textState: h1_2<String>) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(titleStr: String) {
        textState.value = titleStr
    }
}
