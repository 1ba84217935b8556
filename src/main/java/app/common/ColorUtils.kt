package app.common

// The theme settings (theme mode and the styles built from the server's appearance) under the
// name these callers import.
typealias ColorUtils = app.theme.ThemeConfig
