package k1

import android.graphics.PorterDuff

// R8 name of Compose's AndroidBlendMode: b(5) = BlendMode.SrcIn.toPorterDuffMode().
object a_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(blendMode: Int): PorterDuff.Mode = PorterDuff.Mode.SRC_IN
}
