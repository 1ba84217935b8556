package app.onboarding

import app.titlebar.listeners.SearchListener
import myapps.ui.AppsViewListener

// Listener members ClickDispatcher calls under other names.

/** A tap on the title bar's search close. */
fun SearchListener.onTitleBarClicked() = onSearchClosed()

/** A tap on the my-apps view's retry line: the list loads again. */
fun AppsViewListener.onMyAppsClick() = onRefresh()
