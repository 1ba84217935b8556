package app.localization

// The app's text-translation helper (dg.l_2.m) under the name ActionBottomSheet calls.
fun resolveText(text: String, callback: (String) -> Unit) = dg.l_2.m(text, callback)
