/*
 * Handles keyboard actions on the search field. On the search action it passes non-empty text to
 * the title bar's search listener and hides the soft keyboard. It leaves other actions unhandled.
 */
package app.titlebar.listeners

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class SearchEditorActionListener(private val titleBar: AMSTitleBar) : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
            var handled = false
            val search = v.text.toString()
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                try {
                    // Empty text is not submitted, but the keyboard is still hidden below.
                    if (search.isNotEmpty()) {
                        titleBar.searchListener?.onSearchSubmitted(search)
                    }
                    (titleBar.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(titleBar.searchInput!!.windowToken, 0)
                } catch (e: Exception) {
                    // An exception from the listener or the keyboard call is printed and
                    // swallowed, and the action still counts as handled.
                    e.printStackTrace()
                }
                handled = true
            }
            // True only for the search action. False is returned for every other action.
            return handled
        }
    }
