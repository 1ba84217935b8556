/*
 * Receives two kinds of click, primary and secondary, on a view.
 */
package app.translate.bottombar

import android.view.View

interface ClickCallback {
    fun onPrimaryClick(v: View)
    fun onSecondaryClick(v: View)
}
