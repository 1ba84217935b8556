package androidx.fragment.app

import kotlin.jvm.internal.Intrinsics

/**
 * R8's Intrinsics.checkNotNullParameter for an unboxed enum parameter (the ordinal plus one; 0 stands for null).
 */
object d1_2 {

    @JvmStatic
    fun d(value: Int, paramName: String) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, paramName)
        }
    }
}
