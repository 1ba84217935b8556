/*
 * A BaseRepository subclass that declares no members of its own.
 */
package app.data

import app.viewmodel2.BaseRepository

class AuthRepositoryBase : BaseRepository()
