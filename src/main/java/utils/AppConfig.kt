package utils

import app.ads.ColorUtils

/** The offline-mode flag under the name the page list reads it. */
object AppConfig {
    val skipNetworkCheck: Boolean get() = ColorUtils.offlineModeEnabled
}
