package x1

import androidx.compose.ui.layout.ContentScale

// R8 name of Compose's ContentScale: a_2 its Companion (a Crop, b Fit).
object f_2 {
    object a_2 {
        @JvmField val a: ContentScale = ContentScale.Crop
        @JvmField val b: ContentScale = ContentScale.Fit
    }
}
