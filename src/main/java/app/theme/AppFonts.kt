/*
 * Builds one font family from the regular and bold Axiforma fonts and reuses it for body, heading
 * and label text, alongside a default size and the regular font's resource id.
 */
package app.theme

import app.DrateTor.android.R
import logging.Logger
import text.FontFactory
import text.FontWeights
import androidx.compose.ui.text.font.FontFamily

object AppFonts {


    // Font family made of the regular and bold Axiforma fonts
    val baseFontFamily: FontFamily = Logger.fontFamily(
        FontFactory.font(
            R.font.axiforma_regular,
            FontWeights.normal
        ), FontFactory.font(
            R.font.axiforma_bold,
            FontWeights.bold
        )
    )

    /**
     * All three roles point at the same instance, so changing baseFontFamily changes every one of
     * them.
     */
    val bodyFontFamily: FontFamily =  baseFontFamily
    val headingFontFamily: FontFamily =   baseFontFamily
    val labelFontFamily: FontFamily =  headingFontFamily
    val defaultFontSize: Float =  12f
    val regularFontResId: Int =  R.font.axiforma_regular

}
