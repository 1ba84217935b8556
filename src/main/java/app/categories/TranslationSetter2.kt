/*
 * Stores each string it receives in the captured h1_2 state; CategoryGridItem uses it in the
 * overlay layout.
 */
package app.categories

import s0.h1_2

internal class TranslationSetter2(
    private val state: h1_2<String>
) : Function1<String, Unit> {

    override fun invoke(p1: String) {

        val it = p1

        state.value = it
    }
}
