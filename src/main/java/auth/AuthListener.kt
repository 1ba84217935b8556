package auth

/** Told when the admin apps list answers that the admin token is no longer valid. */
interface AuthListener {
    fun onUnauthorized()
}
