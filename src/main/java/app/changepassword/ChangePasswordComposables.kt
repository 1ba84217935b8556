/*
 * Defines three function objects with identical bodies and wraps each with a_2, along with its own
 * integer and false, into the placeholderContent values. When invoked, an object either passes an
 * empty string and fixed arguments to y5_2.b, or calls v.A(). The objects keep no state.
 */
package app.changepassword

import a1.a_2
import m0.y5_2
import s0.j_2

internal object ChangePasswordComposables {
    val placeholderContentA = a_2(1057711046, ChangePasswordEmptyTextA, false)
    val placeholderContentB = a_2(-1939633155, ChangePasswordEmptyTextB, false)
    val placeholderContentC = a_2(-654570626, ChangePasswordEmptyTextC, false)

    object ChangePasswordEmptyTextA : (j_2, Int) -> Unit {

        // Shows an empty text unless the composer can skip
        override operator fun invoke(v: j_2, changed: Int) {
            // The test groups as (changed and 0b1011) xor 0b0010. For changed = 6, 6 and 11 gives
            // 2 and the xor gives 0, so v.h() decides. For changed = 3 it gives 3 and then 1, so
            // the text is always drawn.
            if (((changed and 0b1011 xor 0b0010) != 0 || !v.h())) {
                y5_2.b(
                    "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    v, 6, 0, 131070
                )
            } else {
                v.A()
            }
        }
    }

    object ChangePasswordEmptyTextB : (j_2, Int) -> Unit {

        // Shows an empty text unless the composer can skip
        override operator fun invoke(v: j_2, changed: Int) {
            if (((changed and 0b1011 xor 0b0010) != 0 || !v.h())) {
                y5_2.b(
                    "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    v, 6, 0, 131070
                )
            } else {
                v.A()
            }
        }
    }

    object ChangePasswordEmptyTextC :
        (j_2, Int) -> Unit {

        // Shows an empty text unless the composer can skip
        override operator fun invoke(v: j_2, changed: Int) {
            if (((changed and 0b1011 xor 0b0010) != 0 || !v.h())) {
                y5_2.b(
                    "", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    v, 6, 0, 131070
                )
            } else {
                v.A()
            }
        }
    }
}
