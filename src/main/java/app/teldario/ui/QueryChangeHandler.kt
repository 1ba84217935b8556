/*
 * String callback that writes each received value into the query state.
 */
package app.teldario.ui

import s0.h1_2

class QueryChangeHandler(
    val queryState: h1_2<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        queryState.value = it
    }
}
