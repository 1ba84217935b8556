package app.text

/** The text-translation helper (dg.l_2) under the name the page detail's tag chips call. */
object TextHelper {
    fun resolveText(text: String, callback: (String) -> Unit) = dg.l_2.m(text, callback)
}
