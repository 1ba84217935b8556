// Stand-in for the maker's UI component AMSForgotPasswordView (not served): a frame holding the Compose view
// (p) that the screen fills with app.forgotpassword.ForgotPasswordContent, and the screen's
// app.forgotpassword.AppearanceListener that the content reports to, with only the members the app calls.
package com.appmysite.baselibrary.forgotpassword

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView
import app.forgotpassword.AppearanceListener

class AMSForgotPasswordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** The Compose view the form is drawn in. */
    val p: ComposeView? = ComposeView(context)

    private var appearanceListener: AppearanceListener? = null
    val listener: AppearanceListener? get() = appearanceListener

    init {
        addView(p, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setListener(listener: AppearanceListener) {
        appearanceListener = listener
    }
}
