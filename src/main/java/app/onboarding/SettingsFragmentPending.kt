package app.onboarding

import androidx.fragment.app.Fragment

// TEMPORARY, delete on merge: the settings screen (SettingsFragment.kt, first commit) is joined in another
// branch; this empty class lets the side menu's settings row compile until then.
class SettingsFragment : Fragment()
