package search

// The title bar's listener (AMSTitleBar) under the name these callers import.
typealias SearchListener = app.titlebar.listeners.SearchListener
