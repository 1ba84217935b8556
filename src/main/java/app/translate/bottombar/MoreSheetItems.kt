package app.translate.bottombar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.painter.Painter
import coil.compose.rememberAsyncImagePainter
import dg.l_2

// What the More sheet's item contents call: the icon painter for an address, a title put into the app's
// language (handed to its setter once shown), the log, and the tile shape's ordinal (TileConfig keeps the
// ordinal itself).

@Composable
fun rememberUrlPainter(url: String): Painter = rememberAsyncImagePainter(url)

@Composable
fun translateText(text: String, onResult: (String) -> Unit) {
    LaunchedEffect(text) { l_2.m(text, onResult) }
}

object LogUtils {
    fun d(tag: String, message: String) = logging.Logger.log(tag, message)
}

val Int.ordinal: Int get() = this
