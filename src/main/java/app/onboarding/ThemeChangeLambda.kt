/*
 * Applies the chosen theme mode through ColorUtils, then starts EmptyActivity and calls
 * finishAffinity, which closes the fragment's activity and the activities below it with the same
 * affinity.
 */
package app.onboarding

import android.content.Intent
import app.ads.AppLog
import app.ads.ColorUtils
import app.DrateTor.android.ui.activities.EmptyActivity
import app.theme.ThemeConfig.ThemeMode

class ThemeChangeLambda(val fragment: ThemeFragment) : (ThemeMode) -> Unit {
    override fun invoke(mode: ThemeMode) {
        AppLog.log("------------------$mode")

        ColorUtils.setThemeMode(mode, fragment.requireContext())
        fragment.startActivity(Intent(fragment.requireContext(), EmptyActivity::class.java))
        fragment.requireActivity().finishAffinity()
    }
}
