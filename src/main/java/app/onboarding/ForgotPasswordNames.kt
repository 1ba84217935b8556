package app.onboarding

import androidx.fragment.app.FragmentManager

// Names ForgotPasswordFragment calls for members that stand under other names.

/** Closes the screen on top: the back stack's last entry. */
fun FragmentManager.O() = popBackStack()
