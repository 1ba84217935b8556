package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter

/** Coil's remembered image painter for a URL, under the name the side menu's tiles call. */
@Composable
fun rememberImagePainter(url: String): Painter = rememberAsyncImagePainter(url)
