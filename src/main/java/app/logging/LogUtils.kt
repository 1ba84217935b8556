package app.logging

/** The page list's time-out tap names the app's log facade under this name. */
typealias LogUtils = logging.Logger
