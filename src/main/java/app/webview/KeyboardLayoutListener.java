/*
 * On each global layout pass, judges whether the soft keyboard is open by comparing the root view
 * height with the bottom of the visible window frame. When the keyboard opens, it pads the root
 * view's bottom so the content sits above the keyboard and scrolls the focused element into view.
 * When it closes, it restores the bottom padding from webView.T. The boolean webView.S gates both
 * branches so each change is handled once, and keyboardDiff keeps the gap measured while closed.
 */
package app.webview;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import com.appmysite.baselibrary.webview.AMSWebView;

import app.theme.ThemeConfig;

import checks.KeyboardState;
import checks.RuntimeChecks;

import logging.Logger;

/**
 * The KeyboardLayoutListener class is an OnGlobalLayoutListener that listens for changes in the keyboard layout and adjusts the padding accordingly.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AMSWebView webView;
    /**
     * A shared holder for the baseline gap seen while the keyboard is closed; it is subtracted
     * from the padding when the keyboard opens.
     */
    public final KeyboardState keyboardDiff;

    public KeyboardLayoutListener(AMSWebView aMSWebView, KeyboardState keyboardState) {
        this.webView = aMSWebView;
        this.keyboardDiff = keyboardState;
    }

    @Override
    public final void onGlobalLayout() {
        int c0 = AMSWebView.c0;
        AMSWebView webView = this.webView;
        RuntimeChecks.requireParam(webView, "this$0");
        KeyboardState keyboardDiff = this.keyboardDiff;
        RuntimeChecks.requireParam(keyboardDiff, "$keyboardDiff");
        // Any exception during measuring or padding is printed and swallowed, so a layout pass
        // never fails.
        try {
            Rect rect = new Rect();
            webView.getRootView().getWindowVisibleDisplayFrame(rect);
            int height = webView.getRootView().getHeight();
            // Example: height 2000 and frame bottom 1900 give diff 100 against a threshold of 300,
            // so the view counts as closed and 100 becomes the baseline.
            int diff = height - rect.bottom;
            double diffValue = diff;
            // The keyboard counts as open when it covers more than 15% of the root view.
            double threshold = height * 0.15;
            // The baseline is refreshed only while closed and while S is false, so the keyboard's
            // own height never replaces it.
            if (!(diffValue > threshold) && !webView.S) {
                keyboardDiff.value = diff;
            }
            if (diffValue > threshold) {
                // The open branch runs only once per opening: S is set true below, and later
                // passes skip it until the close branch clears S.
                if (webView.p != null && !webView.S) {
                    WebViewEventListener listener = webView.P;
                    if (listener != null) {
                        listener.onKeyboardShown();
                    }
                    webView.S = true;
                    // Example: frame bottom 1200 at height 2000 gives diff 800; with baseline 100
                    // the padding is 700 minus ThemeConfig.bottomOffset.
                    int bottomPadding = diff - keyboardDiff.value - ThemeConfig.bottomOffset;
                    StringBuilder builder = new StringBuilder().append(height).append('-');
                    View rootView = webView.R;
                    if (rootView == null) {
                        RuntimeChecks.throwUninitialized("rootView1");
                        throw null;
                    }
                    Logger.log("KeyBoardOpenedWebView",
                            builder.append(rootView.getRootView().getHeight()).append("- ").append(webView.T).toString());
                    webView.getRootView().setPadding(0, 0, 0, bottomPadding);
                    webView.getRootView().setFitsSystemWindows(true);
                    WebView innerWebView = webView.p;
                    if (innerWebView != null) {
                        // Once the padding is applied, the focused page element is scrolled
                        // smoothly to the middle of the view so it is not hidden.
                        innerWebView.evaluateJavascript("if (document.activeElement) { document.activeElement.scrollIntoView({behavior: \"smooth\", block: \"center\", inline: \"nearest\"}); }",
                                null);
                    }
                }
            } else {
                // The log runs on every pass below the threshold. The listener call and padding
                // reset run only when S shows the keyboard was open.
                Logger.log("KeyBoardClosed", "- " + webView.T);
                if (webView.S) {
                    WebViewEventListener listener = webView.P;
                    if (listener != null) {
                        listener.onKeyboardHidden();
                    }
                    webView.S = false;
                    webView.getRootView().setPadding(0, 0, 0, webView.T);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
