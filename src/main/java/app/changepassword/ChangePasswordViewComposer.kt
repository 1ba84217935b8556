/*
 * Renders ChangePasswordContent with the flags fixed at construction and ignores the flags passed
 * to invoke. The lowest bit is always set, so flags 4 become 5.
 */
package app.changepassword

import com.appmysite.baselibrary.changePassword.AMSChangePasswordView
import s0.j_2

internal class ChangePasswordViewComposer(
    private val view: AMSChangePasswordView, private val config: ChangePasswordConfig,
    private val changedFlags: Int
) : (j_2, Int) -> Unit {
    // Recomposes the view with the captured change flags
    override fun invoke(v: j_2, changed: Int) {
        AMSChangePasswordView.ChangePasswordContent(view, config, v, changedFlags or 0b0001)
    }
}
