/*
 * Decides, from the init call's result, whether settings must be fetched again or whether the
 * cached copy is still current. A success value is converted through Gson into InitApiResponse.
 * Its _id and init_updated_at are then compared with the settings loaded from the shared
 * SettingsCache. If any of these fields is missing or they differ, fetchSettings runs with the
 * master token; if they match, the host checks for an app update. A 419 failure carrying the
 * invalid master token message requests a new token instead. Every other outcome, including a
 * thrown exception, falls back to fetching settings.
 */
package app.onboarding

import androidx.lifecycle.Observer
import app.DrateTor.android.network.response.InitApiResponse
import app.network2.AppConstants
import app.network2.Result
import app.network2.SettingsCache
import app.viewmodel.SplashViewModel
import com.google.gson.Gson

class InitResponseObserver(val host: HomeFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (value as Result<*>?) {
            is Result.Success<*> -> {
                val gson = Gson()
                val serializedSettings = gson.toJson((value as Result.Success<*>).value)
                try {
                    if (serializedSettings != null) {
                        val newSettings = gson.fromJson(serializedSettings, InitApiResponse::class.java)
                        // Creates and registers the singleton on first use, so later readers get
                        // the same cache instance.
                        val cache = SettingsCache.instance ?: SettingsCache().also {
                            SettingsCache.instance = it
                        }

                        var cachedSettings = cache.loadSettings(host.requireContext())

                        if (cachedSettings?._id == null || cachedSettings.init_updated_at == null || newSettings?._id == null || newSettings.init_updated_at == null ||
                            cachedSettings._id != newSettings._id || cachedSettings.init_updated_at != newSettings.init_updated_at
                        ) {
                            (host.viewModel as SplashViewModel).fetchSettings(AppConstants.masterToken)
                        } else {
                            // Cached settings are current; check for an app update
                            host.checkAppUpdate()
                        }
                    } else {
                        host.getSplashViewModel().fetchSettings(AppConstants.masterToken)
                    }
                } catch (e: Exception) {
                    // Fall back to fetching settings
                    host.getSplashViewModel().fetchSettings(AppConstants.masterToken)
                }
            }

            is Result.Failure<*> -> {
                // The message match ignores case. toString turns a null message into the text
                // "null", which never matches, so that case falls through to fetchSettings.
                if ((value as Result.Failure<*>).errorCode == 419 && value.errorBody?.message.toString()
                        .equals("Unauthenticated. Invalid Master token.", true)
                ) {
                    host.getSplashViewModel().fetchToken()
                } else {
                    host.getSplashViewModel().fetchSettings(AppConstants.masterToken)
                }
            }
            else -> {
                host.getSplashViewModel().fetchSettings(AppConstants.masterToken)
            }
        }
    }
}
