/*
 * Touch listener that requests focus for a view lacking it and returns false, so the touch still
 * reaches the view's normal handling.
 */
package login;

import android.view.MotionEvent;
import android.view.View;

public final class FocusOnTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!v.hasFocus()) {
            v.requestFocus();
            return false;
        }
        return false;
    }
}
