// Stand-in for ML Kit's model download conditions (DownloadConditions), which is not served here.
package translation

class TranslateOptions(val requireWifi: Boolean)
