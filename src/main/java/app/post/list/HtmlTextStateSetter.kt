/*
 * Callback that casts its argument to String and writes it into the description holder valueState.
 */
package app.post.list

import kotlin.jvm.internal.Lambda

import s0.h1_2

class HtmlTextStateSetter(val valueState: h1_2<String>) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(it: Any): Any {
        val newValue = it as String
        valueState.setValue(newValue)
        return Unit
    }
}
