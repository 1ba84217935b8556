package androidx.activity;

import android.webkit.WebChromeClient;

import app.webview.JsBridge;

/**
 * R8's merged runnable under this name, as app.webview.JsBridge posts it: kind 4 closes the page's window (the
 * script called window.close): the browser's chrome client is told, as for a window the page closes itself.
 */
public final class h_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public h_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        JsBridge jsBridge = (JsBridge) owner;
        WebChromeClient client = jsBridge.host.getWebChromeClient();
        if (client != null) {
            client.onCloseWindow(jsBridge.host);
        }
    }
}
