/*
 * Callback that writes each string it receives into the wrapped TextView.
 */
package app.translate.bottombar

import android.widget.TextView

class TextViewSetter(private val textView: TextView) : (String) -> Unit {
    override fun invoke(value: String) {
        textView.text = value
    }
}
