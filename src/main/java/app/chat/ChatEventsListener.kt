/*
 * Callbacks for chat page loading, keyboard changes, chat URLs, file chooser launches and chat
 * loading.
 */
package app.chat

import android.content.Intent

interface ChatEventsListener {
    fun onChatPageStarted()
    fun onKeyboardOpened()
    fun onKeyboardClosed()
    fun onChatUrl(url: String?)
    fun onChatPageFinished()
    fun launchFileChooser(intent: Intent)
    fun onChatLoaded()
}
