package compat

import android.content.Context
import androidx.core.content.ContextCompat

/** AndroidX ContextCompat's permission check under the name the app calls it by. */
object PermissionCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)
}
