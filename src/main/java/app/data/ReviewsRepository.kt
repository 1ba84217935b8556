package app.data

import app.viewmodel2.BaseRepository

/** The repository SettingsViewModel is made with; the settings screen makes no calls through it. */
class ReviewsRepository : BaseRepository()
