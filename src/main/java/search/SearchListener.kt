package search

// The title bar's listener (AMSTitleBar) under the name these callers import, with the member names they implement.
typealias SearchListener = app.search.SearchListener
