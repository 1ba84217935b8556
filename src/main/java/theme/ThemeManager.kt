package theme

/** The theme settings' ThemeMode under the name EmptyActivity imports. */
class ThemeManager {
    typealias ThemeMode = app.theme.ThemeConfig.ThemeMode
}
