/*
 * Returns the default ViewModel creation extras of the fragment's activity; requireActivity makes
 * this throw if the fragment is detached.
 */
package app.onboarding

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }
}
