package app.viewmodel2

import android.content.Context
import app.network2.ApiClient
import app.network2.SettingsCache
import app.theme.StatusViewModel

// Names BaseFragment calls for members that stand under other names in ApiClient, StatusViewModel
// and SettingsCache.

/** ApiClient is a single object: calling it hands back that object. */
operator fun ApiClient.invoke(): ApiClient = this

fun StatusViewModel.getLoadingState() = loadingState

/** Settings through the shared cache, made on first use when none is kept yet. */
fun SettingsCache?.loadSettings(context: Context) =
    (this ?: SettingsCache.Singleton.getInstance()).loadSettings(context)
