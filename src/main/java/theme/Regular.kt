package theme

import androidx.compose.ui.text.font.FontFamily

/** The regular text font: the system sans-serif (Roboto). */
object Regular {
    fun robotoTextStyle(): FontFamily = FontFamily.SansSerif
}
