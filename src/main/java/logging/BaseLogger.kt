package logging

/** The app's log facade under the name the page list's load states use. */
typealias BaseLogger = Logger
