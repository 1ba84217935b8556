package app.viewmodel

typealias SplashViewModel = app.DrateTor.android.ui.viewmodel.SplashViewModel
