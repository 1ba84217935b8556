/*
 * Writes each received string into state; PageItemListContent creates one per row.
 */
package app.pagedetail

import s0.h1_2

class StringStateSetter(val state: h1_2<String>) : (String) -> Unit {
    override fun invoke(value: String) {
        state.setValue(value)
    }
}
