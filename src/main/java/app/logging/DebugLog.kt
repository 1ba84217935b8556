package app.logging

/** The side menu names the app's log facade under this name. */
typealias DebugLog = logging.Logger
