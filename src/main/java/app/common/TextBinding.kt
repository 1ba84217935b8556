package app.common

import androidx.compose.runtime.Composable

/** Binds a shown text to its source text: the text shows as given (no translation is applied here). */
@Composable
fun bindText(text: String, onTextChange: (String) -> Unit) {
}
