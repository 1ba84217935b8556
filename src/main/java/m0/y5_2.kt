package m0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import composition.LibraryComposables
import s0.j_2

// R8 name of Compose Material's Text.kt (Material 2 is not served; material3's Text takes the same parameters):
// b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, textAlign,
// lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults).
object y5_2 {
    private val long = Long::class.javaPrimitiveType!!
    private val int = Int::class.javaPrimitiveType!!
    private val types = arrayOf(
        String::class.java, Modifier::class.java, long, long, FontStyle::class.java, FontWeight::class.java,
        FontFamily::class.java, long, TextDecoration::class.java, TextAlign::class.java, long, int,
        Boolean::class.javaPrimitiveType!!, int, int, Function1::class.java, TextStyle::class.java, Composer::class.java,
        int, int, int
    )

    @JvmStatic
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
          fontFamily: FontFamily?, letterSpacing: Long, decoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
          overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?,
          style: TextStyle?, composer: j_2, changed: Int, changed1: Int, defaults: Int) {
        LibraryComposables.call(
            "androidx.compose.material3.TextKt", "Text--4IGK_g", types,
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer.composer,
            changed, changed1, defaults
        )
    }
}
