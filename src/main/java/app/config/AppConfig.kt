package app.config

import app.network2.AppConstants

/** Demo mode: content is also saved to the offline database and read back from it offline. */
object AppConfig {
    val demoAppMode: Boolean get() = AppConstants.isDemoMode
}
