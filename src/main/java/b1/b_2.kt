package b1

import kotlin.math.roundToInt

// Obfuscated name of kotlin.math's roundToInt(Float).
object b_2 {
    @JvmStatic
    fun s(x: Float): Int = x.roundToInt()
}
