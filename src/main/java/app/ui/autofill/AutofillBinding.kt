/*
 * Looks up the system AutofillManager from the view's context and throws IllegalStateException if
 * none is returned. Only after that, following declaration order, does it pass the view to g0_2.f.
 */
package app.ui.autofill

import android.view.View
import android.view.autofill.AutofillManager
import androidx.appcompat.widget.g0_2

class AutofillBinding(val view: View, val registry: AutofillRegistry) : AutofillHandler {
    val autofillManager: AutofillManager =
        view.context.getSystemService(AutofillManager::class.java)
            ?: throw IllegalStateException("Autofill service could not be located.")

    init {
        g0_2.f(view)
    }
}
