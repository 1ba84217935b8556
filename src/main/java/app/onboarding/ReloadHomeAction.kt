/*
 * Callable that refreshes HomeActivity's bottom bar visibility, then removes the held
 * VideoFragment from the screen.
 */
package app.onboarding

import app.DrateTor.android.ui.activities.HomeActivity

class ReloadHomeAction(private val fragment: VideoFragment) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity() as HomeActivity
        activity.updateBottomBarVisibility()
        fragment.removeFragment(fragment)
    }
}
