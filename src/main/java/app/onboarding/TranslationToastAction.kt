/*
 * Shows each received translation string as a short toast using the login fragment's context.
 */
package app.onboarding

import android.widget.Toast

class TranslationToastAction(val host: LoginFragment) : (String) -> Unit {
    override fun invoke(translation: String) {
        Toast.makeText(host.requireContext(), translation, Toast.LENGTH_SHORT).show()
    }
}
