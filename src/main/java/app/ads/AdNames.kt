package app.ads

// AdManager's log calls: the app's log of AppLog.
typealias Logger = AppLog
