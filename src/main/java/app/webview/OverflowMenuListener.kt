/*
 * Handles taps on the web view's overflow popup menu: copying the page link, reloading, sharing
 * the link or opening it in an outside browser. Each branch reads URLs from the AMSWebView it was
 * given and uses that view's mContext to reach system services or start activities. Known items
 * return true to consume the click, and any other id returns false.
 */
package app.webview

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import android.widget.PopupMenu
import android.widget.Toast

import app.DrateTor.android.R

import com.appmysite.baselibrary.webview.AMSWebView

class OverflowMenuListener(val webView : AMSWebView) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.link -> {
                val clipboard = webView.mContext?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // A null webUrl is copied as empty text rather than skipped.
                val clip: ClipData = ClipData.newPlainText("Copied Text", webView.webUrl ?: "")
                clipboard.setPrimaryClip(clip)
                Toast.makeText(webView.mContext, "Linked copied to clipboard", Toast.LENGTH_SHORT)
                    .show()
            }

            R.id.refresh -> {
                try {
                    // Refreshes currentUrl from the browser before reloading; with no browser it
                    // becomes null.
                    webView.currentUrl = ((if (webView.browser != null) webView.browser?.getCurrentUrl() else null))
                    // If the browser reports no page (null or empty), the fallback is webUrl;
                    // otherwise the page now shown is reloaded.
                    if (webView.currentUrl == null || webView.currentUrl == "") {
                        if (webView.webUrl != null) {
                            webView.loadPage(webView.webUrl!!)
                        }
                    } else {
                        if (webView.currentUrl != null) {
                            webView.loadPage(webView.currentUrl!!)
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            R.id.share -> {
                val intent = Intent(Intent.ACTION_SEND).apply {
                    // FLAG_ACTIVITY_NEW_DOCUMENT lets the chosen share target open as its own
                    // entry in recents.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    type = "text/plain"
                    // Shares webUrl, not the currentUrl that refresh uses; a null webUrl is shared
                    // as empty text.
                    putExtra(Intent.EXTRA_TEXT, webView.webUrl ?: "")

                }
                try {
                    webView.mContext?.startActivity(
                        Intent.createChooser(
                            intent,
                            "Share via"
                        )
                    )
                } catch (ex: ActivityNotFoundException) {
                    webView.mContext?.startActivity(
                        Intent.createChooser(
                            intent,
                            "Share via"
                        )
                    )
                }
            }

            R.id.browser -> {
                try {
                    // Nothing opens when webUrl is null; an exception, such as no app for the URI,
                    // is only printed.
                    webView.webUrl?.let {
                        webView.mContext?.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(it)
                            )
                        )
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            else -> return false
        }
        // Reached by every known item, so the menu treats the click as consumed.
        return true
    }
}
