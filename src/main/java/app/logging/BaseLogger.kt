package app.logging

/** The post list's paging collector names the app's log facade in this package. */
typealias BaseLogger = logging.Logger
