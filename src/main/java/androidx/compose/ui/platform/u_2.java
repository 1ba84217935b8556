package androidx.compose.ui.platform;

import android.content.Context;
import android.print.PrintManager;

import app.webview.JsBridge;

/**
 * R8's merged runnable under this name, as app.webview.JsBridge posts it: kind 4 prints the page (the script
 * called window.print) through the system print service.
 */
public final class u_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public u_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        JsBridge jsBridge = (JsBridge) owner;
        PrintManager printManager = (PrintManager) jsBridge.context.getSystemService(Context.PRINT_SERVICE);
        if (printManager != null) {
            String name = jsBridge.host.getTitle() != null ? jsBridge.host.getTitle() : "Document";
            printManager.print(name, jsBridge.host.createPrintDocumentAdapter(name), null);
        }
    }
}
