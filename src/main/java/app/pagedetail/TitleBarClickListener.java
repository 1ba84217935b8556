/*
 * Shares one click handler among four custom views, with actionType choosing how the group is cast
 * and what happens. Type 0 hides the page detail's timeout image and asks its listener to retry, 1
 * dismisses the settings view, 2 asks the side menu listener to share, and any other value reports
 * a BACK button click from the web view title bar. A missing listener makes the click do nothing
 * further.
 */
package app.pagedetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.appmysite.baselibrary.custompages.AMSPageDetailView;
import com.appmysite.baselibrary.settings.AMSSettingView;
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;
import com.appmysite.baselibrary.titlebar.AMSWebViewTitleBar;

import app.sidemenu.SideMenuListener;
import app.titlebar.listeners.TitleBarActionListener;
import app.ui.listeners.TitleBarListener;
import checks.Intrinsics;

public final class TitleBarClickListener implements View.OnClickListener {
    /**
     * Must match the group's class (0 page detail, 1 settings, 2 side menu, other web view title
     * bar), or the cast in onClick throws ClassCastException.
     */
    public final int actionType;
    public final ViewGroup group;

    public TitleBarClickListener(ViewGroup viewGroup, int i) {
        this.actionType = i;
        this.group = viewGroup;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionType;
        ViewGroup viewGroup = this.group;
        switch (i) {
            case 0:
                AMSPageDetailView this$0 = (AMSPageDetailView) viewGroup;
                int i2 = AMSPageDetailView.$stable;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                ImageView imageView = this$0.imgTimeout;
                if (imageView == null) {
                    // An unset imgTimeout fails here, before the retry is requested.
                    Intrinsics.throwUninitializedPropertyAccessException("imgTimeout");
                    throw null;
                }
                // The timeout image is hidden (GONE) before the retry so it does not stay over the
                // reloading page.
                imageView.setVisibility(8);
                PageEventListener pageEventListener = this$0.pageEventListener;
                if (pageEventListener != null) {
                    pageEventListener.onRetry();
                    return;
                }
                return;
            case 1:
                AMSSettingView this$02 = (AMSSettingView) viewGroup;
                int i3 = AMSSettingView.$stable;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                TitleBarListener titleBarListener = this$02.listener;
                if (titleBarListener != null) {
                    titleBarListener.onDismiss();
                    return;
                }
                return;
            case 2:
                AMSSideMenuView this$03 = (AMSSideMenuView) viewGroup;
                int i4 = AMSSideMenuView.$stable;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                SideMenuListener sideMenuListener = this$03.sideMenuListener;
                if (sideMenuListener != null) {
                    sideMenuListener.onShare();
                    return;
                }
                return;
            default:
                AMSWebViewTitleBar this$04 = (AMSWebViewTitleBar) viewGroup;
                int i5 = AMSWebViewTitleBar.$stable;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                // Any exception from the back handler is printed and swallowed, so the click never
                // propagates an error.
                try {
                    TitleBarActionListener titleBarActionListener = this$04.titleBarListener;
                    if (titleBarActionListener != null) {
                        titleBarActionListener.onItemClick(AMSTitleBar.ButtonType.BACK);
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
