// Stand-in for Compose Material's (not served here) Text with the parameters the app passes; it hands on to material3's Text.
package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
    textAlign: TextAlign? = null,
) = androidx.compose.material3.Text(text, modifier, color = color, overflow = overflow, maxLines = maxLines, style = style,
    textAlign = textAlign)
