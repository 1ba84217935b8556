package app.theme

import app.DrateTor.android.R
import logging.Logger
import text.FontFactory
import text.FontFamilyValue
import text.FontWeights

object AppFonts {


    // Font family made of the regular and bold Axiforma fonts
    val baseFontFamily: FontFamilyValue = Logger.fontFamily(
        FontFactory.font(
            R.font.axiforma_regular,
            FontWeights.normal
        ), FontFactory.font(
            R.font.axiforma_bold,
            FontWeights.bold
        )
    )

    val bodyFontFamily: FontFamilyValue =  baseFontFamily
    val headingFontFamily: FontFamilyValue =   baseFontFamily
    val labelFontFamily: FontFamilyValue =  headingFontFamily
    val defaultFontSize: Float =  12f
    val regularFontResId: Int =  R.font.axiforma_regular

}
