// Stand-in for ML Kit's DownloadConditions (com.google.mlkit:translate is not served here): the app asks for none.
// Only the members the app calls.
package com.google.mlkit.common.model

class DownloadConditions private constructor(val requireWifi: Boolean) {
    class Builder {
        fun build(): DownloadConditions = DownloadConditions(false)
    }
}
