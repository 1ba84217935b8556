package search

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout

/**
 * A search field with a clear button, as the merged app.post.list.ActionBarClickListener (default case) clears it:
 * its field, and what it does once the text is cleared. The title bar stand-in (AMSTitleBar) is one.
 */
abstract class SearchBoxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    @JvmField var editText: EditText? = null

    abstract fun onTextCleared()
}
