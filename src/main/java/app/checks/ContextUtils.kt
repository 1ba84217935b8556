package app.checks

// The saved-values helper under the package ProfileRequestAction and PostRequestAction import.
typealias ContextUtils = checks.ContextUtils
