package settings

/** Values the app keeps for its whole run. */
object AppConfig {
    @JvmField var defaultLanguage: String = "0"

    /** The same default language, under the name LanguageFragment sets. */
    var defaultLang: String
        get() = defaultLanguage
        set(value) { defaultLanguage = value }
}
