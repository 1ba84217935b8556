package m0

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import composition.LibraryComposables
import composition.withComposer
import r2.h_2
import s0.j_2

// R8 name of Compose Material's Text.kt (Material 2 is not served; material3's Text takes the same parameters):
// b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, textAlign,
// lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults).
// The second b takes the colour as a Color and the alignment as h_2; the bits of defaults mark the arguments left
// at their defaults (the ones the callers pass as 0/null here).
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
            text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration,
            if (textAlign is h_2) textAlign.align else textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer.composer,
            changed, changed1, defaults
        )
    }

    @JvmStatic
    fun b(
        text: String, modifier: Modifier, color: Color, fontSize: Long, fontStyle: Any?, fontWeight: Any?,
        fontFamily: Any?, letterSpacing: Long, textDecoration: Any?, textAlign: h_2?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
        composer: j_2, changed: Int, changed1: Int, defaults: Int
    ) = withComposer(composer.composer) {
        Text(
            text, modifier, color,
            textAlign = if (defaults and (1 shl 9) != 0) null else textAlign?.align,
            overflow = if (defaults and (1 shl 11) != 0) TextOverflow.Clip else when (overflow) {
                2 -> TextOverflow.Ellipsis
                3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            },
            softWrap = if (defaults and (1 shl 12) != 0) true else softWrap,
            maxLines = if (defaults and (1 shl 13) != 0) Int.MAX_VALUE else maxLines,
            minLines = if (defaults and (1 shl 14) != 0) 1 else minLines,
            style = style ?: TextStyle.Default
        )
    }
}
