package app.onboarding

import androidx.fragment.app.Fragment

/** The first screen: MainActivity adds it to its container. */
class SplashFragment : Fragment()
