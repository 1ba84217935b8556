package x1

import androidx.compose.ui.layout.ContentScale

// R8 name of Compose's ContentScale, a_2 its Companion: a = Crop, b = Fit, c = FillHeight (its declaration order).
interface f_2 : ContentScale {
    object a_2 {
        @JvmField
        val a: f_2 = Scale(ContentScale.Crop)

        @JvmField
        val b: f_2 = Scale(ContentScale.Fit)

        @JvmField
        val c: f_2 = Scale(ContentScale.FillHeight)
    }

    private class Scale(scale: ContentScale) : f_2, ContentScale by scale
}
