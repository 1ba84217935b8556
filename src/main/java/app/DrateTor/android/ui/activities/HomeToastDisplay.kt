/*
 * Shows the given message as a short toast over the home activity.
 */
package app.DrateTor.android.ui.activities

import android.widget.Toast

class HomeToastDisplay(private val activity: HomeActivity) : (String) -> Unit {
    override fun invoke(message: String) {
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show()
    }
}
