// Placeholder for the settings screen (src/main/java/app/onboarding/SettingsFragment.kt, another area) that the
// build links only while that file is left out (see buildtools/AndroidPrep.java), so the profile screen can name it.
package app.onboarding

import androidx.fragment.app.Fragment

class SettingsFragment : Fragment()
