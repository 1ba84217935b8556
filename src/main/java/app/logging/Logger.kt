package app.logging

/** MyAppsFragment names the app's log facade in this package. */
typealias Logger = logging.Logger
