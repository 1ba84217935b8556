/*
 * Shows the title bar's clear button only while the edited text is non-empty, and logs the text
 * and its length after each change. The two other TextWatcher callbacks do nothing.
 */
package app.titlebar.listeners

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.util2.Logger
import com.appmysite.baselibrary.titlebar.AMSTitleBar

class ClearButtonTextWatcher(private val titleBar: AMSTitleBar) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // A null Editable turns into the string "null" here, so it counts as non-empty.
            val input = s.toString()

            Logger.logError("Base Library", "Keyboard - $input")
            Logger.logError("Base Library", "Keyboard length - ${input.length}")

            when {
                // Needs clearButton to be set, because !! throws otherwise. Typing "a" shows the
                // button, and deleting back to "" hides it.
                input.isNotEmpty() -> titleBar.clearButton!!.visibility = View.VISIBLE
                else -> titleBar.clearButton!!.visibility = View.GONE
            }
        }
    }
