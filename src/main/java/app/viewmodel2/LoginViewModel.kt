package app.viewmodel2

/** BaseViewModelFactory builds the "my apps" view model (on UserApi) under this name. */
typealias LoginViewModel = app.viewmodel.MyAppsViewModel
