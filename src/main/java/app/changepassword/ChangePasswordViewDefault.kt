package app.changepassword

import com.appmysite.baselibrary.changePassword.AMSChangePasswordView
import s0.j_2

class ChangePasswordViewDefault(
    private val view: AMSChangePasswordView, private val config: ChangePasswordConfig,
) : (j_2, Int) -> Unit {

    // Skips to the group end when nothing changed and the composer allows skipping
    override operator fun invoke(v: j_2, changed: Int) {
        if (((changed and 0b1011 xor 0b0010) != 0 || !v.h())) {
            AMSChangePasswordView.ChangePasswordContent(view, config, v, 72)
        } else {
            v.A()
        }
    }
}
