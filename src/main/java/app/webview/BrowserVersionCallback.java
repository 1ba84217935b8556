package app.webview;

import android.webkit.ValueCallback;

import com.appmysite.baselibrary.webview.AMSBrowser;

public final class BrowserVersionCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        // The evaluated script result is not used.
        String result = (String) obj;
        int ignored = AMSBrowser.b_2.b;
    }
}
