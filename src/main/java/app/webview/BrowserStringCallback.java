package app.webview;

import android.webkit.ValueCallback;

import com.appmysite.baselibrary.webview.AMSBrowser;

public final class BrowserStringCallback implements ValueCallback {
    @Override
    public final void onReceiveValue(Object obj) {
        // The evaluated script result is not used.
        String result = (String) obj;
        int ignored = AMSBrowser.M;
    }
}
