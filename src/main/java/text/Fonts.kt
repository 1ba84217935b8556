package text

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

// Compose's font API under the names app.theme code imports: FontFactory.font = Font(resId, weight),
// FontWeights = FontWeight's constants.
object FontFactory {
    @JvmStatic
    fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}

object FontWeights {
    @JvmField
    val normal: FontWeight = FontWeight.Normal

    @JvmField
    val bold: FontWeight = FontWeight.Bold
}
