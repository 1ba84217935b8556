package app.DrateTor.android.ui.activities

/** Hands a text on to its setter in the app's language (the app's text-translation helper, dg.l_2.m). */
fun BindWording(text: String, onResult: (String) -> Unit) = dg.l_2.m(text, onResult)
