package k3

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

// Obfuscated name of androidx.core's ResourcesCompat; a = getFont(context, id).
object f_2 {
    @JvmStatic
    fun a(id: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, id)
}
