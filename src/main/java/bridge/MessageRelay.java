package bridge;

import com.appmysite.baselibrary.webview.AMSBrowser;

/**
 * The web view's script bridge as app.dispatch.TaskDispatcher's window-open branch reads it: the browser it serves
 * (host), whose listener gets the URL. app.webview.JsBridge is one.
 */
public abstract class MessageRelay {
    public final AMSBrowser host;

    protected MessageRelay(AMSBrowser host) {
        this.host = host;
    }
}
