package app.DrateTor.android.repository

typealias SplashRepository = app.data.SplashRepository
