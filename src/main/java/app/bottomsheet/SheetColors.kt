package app.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// The Compose calls ActionBottomSheet makes with the theme's colours, which AppColors holds packed
// (Compose Color's value as a Long): each hands the colour on as a Color.

private fun Long.asColor(): Color = Color(toULong())

fun Modifier.background(color: Long, shape: Shape): Modifier = background(color.asColor(), shape)

fun Modifier.border(width: Dp, color: Long, shape: Shape): Modifier = border(width, color.asColor(), shape)

fun BorderStroke(width: Dp, color: Long): BorderStroke = BorderStroke(width, color.asColor())

fun TextStyle(color: Long, fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null,
              fontFamily: FontFamily? = null): TextStyle =
    TextStyle(color = color.asColor(), fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Long,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current
) = androidx.compose.material3.Text(
    text = text,
    modifier = modifier,
    color = color.asColor(),
    fontSize = fontSize,
    fontWeight = fontWeight,
    fontFamily = fontFamily,
    textAlign = textAlign,
    style = style
)
