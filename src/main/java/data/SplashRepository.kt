package data

typealias SplashRepository = app.data.SplashRepository
