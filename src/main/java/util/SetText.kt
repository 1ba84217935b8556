package util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** Hands the text to its setter once per text (the side menu tile's title label). */
@Composable
fun SetText(text: String, setter: (String) -> Unit) {
    LaunchedEffect(text) { setter(text) }
}
