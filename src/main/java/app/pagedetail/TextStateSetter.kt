package app.pagedetail

/** The page title's text-state setter under the name PageTitleContent uses. */
typealias TextStateSetter = TextStateUpdater
