package app.consent

/** The consent form's two answers. */
interface ConsentListener {
    fun proceedAfterConsent()
    fun exitApp()
}
