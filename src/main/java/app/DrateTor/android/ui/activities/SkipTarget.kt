package app.DrateTor.android.ui.activities

/** GettingStartedFragment's Skip opens the app itself (MainActivity) under the name it calls it by. */
typealias BaseActivity = app.DrateTor.android.MainActivity
