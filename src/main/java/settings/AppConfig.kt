package settings

/** Values the app keeps for its whole run. */
object AppConfig {
    @JvmField var defaultLanguage: String = "0"
}
