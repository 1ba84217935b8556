package app.onboarding

// Names the page list screen calls for the base fragment's database and network checker.

fun PageListFragment.getDatabase() = database

fun PageListFragment.getNetworkManager() = networkManager
