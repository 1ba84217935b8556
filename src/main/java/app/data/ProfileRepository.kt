package app.data

import app.network2.ApiService
import app.viewmodel2.BaseRepository

/** Profile calls (profile, update, change password, logout) on the CMS API. */
class ProfileRepository(val api: ApiService) : BaseRepository()
