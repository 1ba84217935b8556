/*
 * Shows the view's close-search button while the search text is non-empty and hides it once the
 * text is empty.
 */
package myapps.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.appmysite.baselibrary.myapp.AMSMyAppsView

class SearchTextWatcher(val view: AMSMyAppsView) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val hasText = s!!.isNotEmpty()
        // INVISIBLE keeps the button's space, so the layout does not shift as text appears.
        val visibility = if (hasText) View.VISIBLE else View.INVISIBLE
        view.closeSearch.visibility = visibility

    }

    override fun afterTextChanged(s: Editable?) {
    }
}
