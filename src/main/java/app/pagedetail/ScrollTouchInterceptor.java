/*
 * On each move event it asks the parent not to intercept touches, so the view keeps the scroll
 * gesture, and it never consumes any event.
 */
package app.pagedetail;

import android.view.MotionEvent;
import android.view.View;

import com.appmysite.baselibrary.custompages.AMSPageDetailView;

public final class ScrollTouchInterceptor implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent e) {
        int i = AMSPageDetailView.$stable;
        if (e.getAction() == 2) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        }
        return false;
    }
}
