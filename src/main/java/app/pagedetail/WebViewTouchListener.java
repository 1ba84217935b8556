/*
 * On finger lift it reports the stored URL to the page's event listener and then performs a click
 * on the touched view. It consumes every touch event it receives.
 */
package app.pagedetail;

import android.view.MotionEvent;
import android.view.View;

import com.appmysite.baselibrary.custompages.AMSPageDetailView;

import checks.Intrinsics;

public final class WebViewTouchListener implements View.OnTouchListener {
    public final AMSPageDetailView page;
    public final String dataUrl;

    public WebViewTouchListener(AMSPageDetailView page, String dataUrl) {
        this.page = page;
        this.dataUrl = dataUrl;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int i2 = AMSPageDetailView.$stable;
        AMSPageDetailView this$0 = this.page;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        String dataUrl = this.dataUrl;
        Intrinsics.checkNotNullParameter(dataUrl, "$dataUrl");
        // Only ACTION_UP triggers the report, so it fires once per gesture rather than for every
        // move.
        if (event.getAction() == 1) {
            PageEventListener pageEventListener = this$0.pageEventListener;
            if (pageEventListener != null) {
                pageEventListener.onUrlChanged(dataUrl);
            }
            view.performClick();
        }
        // Returning true for every event keeps the view's own onTouchEvent from receiving them.
        return true;
    }
}
