/*
 * On each global layout of the chat view's root, treats the keyboard as shown when the hidden
 * bottom strip exceeds 15% of the root's height. It acts only when chatWebView's keyboard flag
 * changes. On opening it pads the root's bottom, and on closing it restores paddingBottomWebview,
 * telling chatListener each time.
 */
package app.chat

import android.graphics.Rect
import android.view.ViewTreeObserver

import a1.f_2

import com.appmysite.chatlibrary.AMSChatWebView

import logging.Logger

class ChatKeyboardLayoutListener(private val chatWebView: AMSChatWebView) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val r = Rect()
        chatWebView.rootView.getWindowVisibleDisplayFrame(r)
        val screenHeight = chatWebView.rootView.height
        // With a 2000 px root and a visible bottom at 1200, the gap is 800, which is above 300, so
        // the keyboard counts as open.
        val keypadHeight = screenHeight - r.bottom
        val paddingBottom = if (keypadHeight > screenHeight * 0.15 || chatWebView.isKeyboardShowing) {
            0
        } else {
            chatWebView.rootView.height - r.bottom
        }
        // The keyboard counts as open when it covers more than 15% of the screen
        if (keypadHeight > screenHeight * 0.15) {
            if (!chatWebView.isKeyboardShowing) {
                chatWebView.setKeyboardShowing(true)
                // In this branch paddingBottom is always 0, so the 800 px example pads by 800
                // minus f_2.r.
                val newPadding = keypadHeight - paddingBottom - f_2.r
                Logger.log(
                    "KeyBoardOpened chat", "$keypadHeight--- $newPadding"
                )
                chatWebView.rootView.setPadding(
                    0, 0,
                    0, newPadding
                )

                if (chatWebView.chatListener != null) chatWebView.chatListener?.onKeyboardOpened()
            }
        } else {
            if (chatWebView.isKeyboardShowing) {
                chatWebView.setKeyboardShowing(false)
                chatWebView.rootView.setPadding(
                    0, 0,
                    0, chatWebView.paddingBottomWebview
                )
                if (chatWebView.chatListener != null) chatWebView.chatListener?.onKeyboardClosed()
            }
        }
    }
}
