/*
 * Handles the result of a WebView JavaScript evaluation in one of two ways chosen by kind. Kind 0
 * expects the receiver to be a WebView and the value a JSON string with scrollHeight and
 * clientHeight, and logs whether the page content is scrollable together with the view's own
 * height figures. Any other kind hands the receiver and value to WebViewManager.a.
 */
package app.pagedetail;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.appmysite.baselibrary.custompages.AMSPageDetailView;
import com.onesignal.inAppMessages.internal.display.impl.WebViewManager;

import org.json.JSONException;
import org.json.JSONObject;

import util2.Logger;
import checks.Intrinsics;

public final class JsResultCallback implements ValueCallback {
    /**
     * 0 selects the scroll check and any other value the WebViewManager branch; receiver must be a
     * WebView or WebViewManager to match.
     */
    public final int kind;
    public final Object receiver;

    public JsResultCallback(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final void onReceiveValue(Object value) {
        int kind = this.kind;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                WebView webView = (WebView) receiver;
                String str = (String) value;
                int i = AMSPageDetailView.$stable;
                Intrinsics.checkNotNullParameter(webView, "$webView");
                try {
                    // A null result skips logging entirely.
                    JSONObject jSONObject = str != null ? new JSONObject(str) : null;
                    if (jSONObject != null) {
                        int i2 = jSONObject.getInt("scrollHeight");
                        int i3 = jSONObject.getInt("clientHeight");
                        // Content counts as scrollable only when scrollHeight exceeds
                        // clientHeight: 1200 against 800 is scrollable, while equal heights are
                        // not.
                        if (i2 > i3) {
                            Logger.logError("WebView", "WebView content is scrollable - " + i2 + " , " + i3);
                            Logger.logError("WebView", "WebView View content is scrollable - " + webView.getHeight() + " , " + webView.getContentHeight());
                        } else {
                            Logger.logError("WebView", "WebView content is not scrollable - " + i2 + " , " + i3);
                            Logger.logError("WebView", "WebView View content is not scrollable - " + webView.getHeight() + " , " + webView.getContentHeight());
                        }
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            default:
                WebViewManager.a((WebViewManager) receiver, (String) value);
                return;
        }
    }
}
