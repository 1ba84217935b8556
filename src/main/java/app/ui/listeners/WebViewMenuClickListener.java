/*
 * Dispatches a click to a secondary or menu action on one of three views picked by kind. Kind 0
 * triggers onSecondaryClick on an AMSSettingView's listener, kind 1 calls onMenuClose through an
 * AMSSubSideMenuView's listener, and any other kind reports a MENU navigation action to an
 * AMSWebViewTitleBar's web-view listener. Each listener is read from the view on every click and
 * skipped when null.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.appmysite.baselibrary.settings.AMSSettingView;
import com.appmysite.baselibrary.sidemenu.AMSSubSideMenuView;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;
import com.appmysite.baselibrary.titlebar.AMSWebViewTitleBar;

import app.sidemenu.SideMenuListener;

import titlebar.WebViewListener;

// kind selects which owning view's click handler runs
public final class WebViewMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewGroup target;

    public WebViewMenuClickListener(ViewGroup group, int i) {
        kind = i;
        target = group;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ViewGroup target = this.target;
        switch (kind) {
            case 0: {
                AMSSettingView settingView = (AMSSettingView) target;
                SettingsListener settingsListener = settingView.settingsListener;
                if (settingsListener != null) {
                    settingsListener.onSecondaryClick();
                }
                return;
            }
            case 1: {
                // Unlike the other listeners in this package, kind 1 here expects an
                // AMSSubSideMenuView rather than an AMSSideMenuView, though it calls the same
                // onMenuClose.
                AMSSubSideMenuView subSideMenuView = (AMSSubSideMenuView) target;
                SideMenuListener sideMenuListener = subSideMenuView.sideMenuListener;
                if (sideMenuListener != null) {
                    sideMenuListener.onMenuClose();
                }
                return;
            }
            default: {
                AMSWebViewTitleBar titleBar = (AMSWebViewTitleBar) target;
                // Exceptions from the web-view listener are printed and swallowed; the cast above
                // sits outside the try, so a wrong view type still throws out of onClick.
                try {
                    WebViewListener webViewListener = titleBar.webViewListener;
                    if (webViewListener != null) {
                        webViewListener.onNavigationAction(AMSTitleBar.NavigationType.MENU);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
