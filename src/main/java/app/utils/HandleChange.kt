package app.utils

// The text-translation helper (dg.l_2.m) under the name the category rows call: hands a text on to its
// callback in the app's language.
fun handleChange(text: String, callback: (String) -> Unit) = dg.l_2.m(text, callback)
