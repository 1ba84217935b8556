// Stand-in for OneSignal's in-app message WebViewManager (the push SDK, not served): the page script result step
// that app.pagedetail.JsResultCallback's merged case (kind other than 0) forwards. No in-app message is shown here,
// so the result is dropped.
package com.onesignal.inAppMessages.internal.display.impl;

public final class WebViewManager {
    private WebViewManager() {
    }

    public static void a(WebViewManager manager, String value) {
    }
}
