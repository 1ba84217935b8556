package logging

import android.util.Log
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

// The app's log facade: debug-level messages under a tag.
object Logger {
    @JvmStatic
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    @JvmStatic
    fun logException(tag: String, msg: String?, t: Throwable, stack: String) {
        Log.e(tag, "$msg\n$stack")
    }

    // Compose's FontFamily(vararg Font), merged into this class by R8.
    @JvmStatic
    fun fontFamily(vararg fonts: Font): FontFamily = FontFamily(*fonts)
}
