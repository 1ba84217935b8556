package app.forgotpassword

/** What the forgot-password view asks of its screen. */
interface AppearanceListener {
    fun navigateBack()
    fun sendResetLink(email: String)
}
