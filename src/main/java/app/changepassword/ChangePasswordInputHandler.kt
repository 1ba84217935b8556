/*
 * Writes each string it receives into the shared password state, replacing the previous value.
 */
package app.changepassword

import s0.h1_2

internal class ChangePasswordInputHandler(private val passwordState: h1_2<String>) : (String) -> Unit {
    override fun invoke(it: String) {
        passwordState.value = it
    }
}
