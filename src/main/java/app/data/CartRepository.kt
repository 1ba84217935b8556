package app.data

import app.viewmodel2.BaseRepository

/** Cart data: RepositoryViewModelFactory's CartViewModel takes it; the app has no cart calls. */
class CartRepository : BaseRepository()
