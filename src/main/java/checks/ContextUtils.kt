package checks

import android.content.Context

/** Reads and writes the app's saved values (CMS_SHARED_PREFERENCES). */
object ContextUtils {
    private const val PREFS = "CMS_SHARED_PREFERENCES"

    @JvmStatic
    fun saveString(context: Context, value: String?, key: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    @JvmStatic
    fun removeKey(context: Context, key: String) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().remove(key).apply()
    }

    @JvmStatic
    fun putString(context: Context, value: String?, key: String) = saveString(context, value, key)

    @JvmStatic
    fun remove(context: Context, key: String) = removeKey(context, key)

    /** A saved value, "0" when none is saved. */
    @JvmStatic
    fun readPreference(context: Context, key: String): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(key, "0") ?: "0"

    /** Removes a saved value (a flag, the session, the cached profile). */
    @JvmStatic
    fun removePreference(context: Context, key: String) = removeKey(context, key)
}
