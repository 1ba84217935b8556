package app.theme

/** ThemeConfig's theme mode under the names these callers use. */
object ThemeSettings {
    typealias ThemeMode = ThemeConfig.ThemeMode
    typealias Mode = ThemeConfig.ThemeMode
}
