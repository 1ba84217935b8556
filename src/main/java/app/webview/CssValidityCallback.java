package app.webview;

import android.webkit.ValueCallback;

import checks.RuntimeChecks;

import logging.Logger;

/**
 * Logs whether the CSS check script evaluated in the web view reported valid CSS.
 */
public final class CssValidityCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        if (!RuntimeChecks.equal((String) obj, "true")) {
            Logger.log("Base Library", "CSS is invalid or there was an error accessing CSS rules.");
        } else {
            Logger.log("Base Library", "CSS is valid.");
        }
    }
}
