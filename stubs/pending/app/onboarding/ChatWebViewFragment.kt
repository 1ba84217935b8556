// Placeholder for the chat screen (src/main/java/app/onboarding/ChatWebViewFragment.kt, another area) that the
// build links only while that file is left out (see buildtools/AndroidPrep.java), so the profile screen can name it.
package app.onboarding

import androidx.fragment.app.Fragment

class ChatWebViewFragment : Fragment()
