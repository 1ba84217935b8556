/*
 * Ignores its Boolean argument and triggers the host's app update check.
 */
package app.onboarding

class RefreshAction(val host: HomeFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        host.checkAppUpdate()
    }
}
