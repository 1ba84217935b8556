package listeners

/** "Continue" without signing in (guest browsing). */
interface ContinueListener {
    fun onContinue()
}
