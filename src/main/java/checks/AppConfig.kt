package checks

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key

/** Small helpers reached under this R8 name. */
object AppConfig {
    /** Compose's Key(nativeKeyCode) as its packed Long (the key code sits in the high 32 bits). */
    @JvmStatic
    fun keyOf(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode

    /** Hands a message on to be shown. */
    @JvmStatic
    fun handleMessage(message: String, show: (String) -> Unit) = show(message)

    /** Compose's Modifier.clip(shape). */
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
