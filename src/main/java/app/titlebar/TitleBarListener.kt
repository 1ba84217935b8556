package app.titlebar

// The title bar's listener (AMSTitleBar) under the name these callers import.
typealias TitleBarListener = app.titlebar.listeners.SearchListener
