/*
 * Click listener whose type picks both the target's class and the action. 0 treats the target as
 * an AMSNewSliderMenu and asks its controller to go back. Any other value treats the target as an
 * AMSWebViewTitleBar and calls onHide on its listener.
 */
package app.sidemenu;

import android.view.View;
import android.widget.RelativeLayout;

import com.appmysite.baselibrary.sidemenu.AMSNewSliderMenu;
import com.appmysite.baselibrary.titlebar.AMSWebViewTitleBar;

import app.titlebar.listeners.TitleBarActionListener;

public final class SliderMenuTitleClickListener implements View.OnClickListener {
    public final int type;
    public final RelativeLayout target;

    public SliderMenuTitleClickListener(RelativeLayout relativeLayout, int type) {
        this.type = type;
        this.target = relativeLayout;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                // This is outside any try, so a target that is not an AMSNewSliderMenu throws
                // ClassCastException on click.
                AMSNewSliderMenu menu = (AMSNewSliderMenu) target;
                SliderMenuController mController = menu.mController;
                if (mController != null) {
                    mController.onBack();
                }
                return;
            }
            default: {
                // The cast sits before the try, so a wrong target class still propagates.
                AMSWebViewTitleBar titleBar = (AMSWebViewTitleBar) target;
                try {
                    TitleBarActionListener titleBarActionListener = titleBar.mListener;
                    if (titleBarActionListener != null) {
                        titleBarActionListener.onHide();
                    }
                } catch (Exception e) {
                    // Errors from onHide are printed and swallowed.
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
