package app.dispatch;

import com.appmysite.baselibrary.webview.AMSBrowser;

import java.nio.charset.StandardCharsets;

/**
 * Runs a form submission the page's script handed to app.webview.JsBridge on the main thread: kind 1 posts the
 * form's encoded data to its action URL in the browser.
 */
public final class FormSubmitTask implements Runnable {
    public final int kind;
    public final AMSBrowser browser;
    public final String action;
    public final String data;

    public FormSubmitTask(AMSBrowser browser, String action, String data, int kind) {
        this.kind = kind;
        this.browser = browser;
        this.action = action;
        this.data = data;
    }

    @Override
    public final void run() {
        browser.postUrl(action, data.getBytes(StandardCharsets.UTF_8));
    }
}
