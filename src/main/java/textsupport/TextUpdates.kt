package textsupport

/** The text-translation helper (dg.l_2) under the name the page detail's button calls. */
object TextUpdates {
    @JvmStatic
    fun observe(text: String, callback: (String) -> Unit) = dg.l_2.m(text, callback)
}
