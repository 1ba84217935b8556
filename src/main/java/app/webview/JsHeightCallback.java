/*
 * Takes the result of a height script run in the web view and logs the raw value and that value
 * scaled by screen density. It then notifies the web view's listener that the height was measured.
 */
package app.webview;

import android.webkit.ValueCallback;

import com.appmysite.baselibrary.webview.AMSWebView;

import checks.RuntimeChecks;

import logging.Logger;

public final class JsHeightCallback implements ValueCallback {

    public final AMSWebView webView;

    public JsHeightCallback(AMSWebView aMSWebView) {
        this.webView = aMSWebView;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        String value = (String) obj;
        int c0 = AMSWebView.c0;
        AMSWebView webView = this.webView;
        RuntimeChecks.requireParam(webView, "this$0");
        try {
            // A null or empty result skips everything. A non-integer such as "12.5" makes parseInt
            // throw; the catch below handles it, so the listener is not called. Example: "100" at
            // density 2.5 logs 250.
            if (value != null && value.length() != 0) {
                RuntimeChecks.requireValue(value, "value");
                String message = "Javascript height webview is ----- " + value + "--- "
                        + (int) (Integer.parseInt(value) * webView.getResources().getDisplayMetrics().density);
                RuntimeChecks.requireParam(message, "message");
                Logger.log("Base Library", message);
                WebViewEventListener listener = webView.P;
                if (listener != null) {
                    listener.onHeightMeasured();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
