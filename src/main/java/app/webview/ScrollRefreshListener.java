/*
 * On every scroll change, enables the web view's SwipeRefreshLayout only when the content is at
 * its top edge and cannot scroll further up. It then sets the pull distance that triggers a
 * refresh to 20.
 */
package app.webview;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appmysite.baselibrary.webview.AMSWebView;

import checks.RuntimeChecks;

/**
 * ScrollRefreshListener is a ViewTreeObserver.OnScrollChangedListener implementation that handles changes in scroll position and updates the SwipeRefreshLayout accordingly.
 */
public final class ScrollRefreshListener implements ViewTreeObserver.OnScrollChangedListener {

    public final AMSWebView webView;

    public ScrollRefreshListener(AMSWebView aMSWebView) {
        this.webView = aMSWebView;
    }

    @Override
    public final void onScrollChanged() {
        int c0 = AMSWebView.c0;
        AMSWebView webView = this.webView;
        RuntimeChecks.requireParam(webView, "this$0");
        SwipeRefreshLayout refreshLayout = webView.r;
        if (refreshLayout != null) {
            View content = webView.p;
            boolean enabled = true;
            // Pull-to-refresh is only allowed while the content is scrolled to the top.
            if (content != null && content.getScrollY() == 0) {
                View currentContent = webView.p;
                // getScrollY can read 0 while the view still reports it can scroll upward; refresh
                // then stays off so the pull scrolls the content instead.
                if (currentContent != null && currentContent.canScrollVertically(-1)) {
                    enabled = false;
                }
            } else {
                // A null content view, or any scroll offset other than 0, turns refresh off.
                enabled = false;
            }
            refreshLayout.setEnabled(enabled);
        }
        SwipeRefreshLayout currentRefreshLayout = webView.r;
        if (currentRefreshLayout != null) {
            // setDistanceToTriggerSync takes a distance in pixels, and it is set again on every
            // scroll event rather than once.
            currentRefreshLayout.setDistanceToTriggerSync(20);
        }
    }
}
