package si

/** Obfuscated name of kotlin.text's string helpers: r0(n, s) = s.take(n). */
object q_2 {
    @JvmStatic
    fun r0(n: Int, s: String?): String = s.orEmpty().take(n)
}
