package s0

import androidx.compose.runtime.MutableState

// R8 name of Compose's MutableState, wrapped: the decompiled code calls its accessors getValue()/setValue().
class h1_2<T>(private val state: MutableState<T>) : MutableState<T> by state {
    @JvmName("read")
    fun getValue(): T = state.value

    @JvmName("write")
    fun setValue(value: T) {
        state.value = value
    }
}
