package x1

import androidx.compose.ui.layout.ContentScale

// R8 name of Compose's ContentScale, a_2 its Companion: a = Crop, b = Fit.
interface f_2 : ContentScale {
    object a_2 {
        @JvmField
        val a: f_2 = Scale(ContentScale.Crop)

        @JvmField
        val b: f_2 = Scale(ContentScale.Fit)
    }

    private class Scale(scale: ContentScale) : f_2, ContentScale by scale
}
