/*
 * Routes a click to a primary action on whichever view the listener was built for. Kind 0 calls
 * onPrimaryClick on an AMSSettingView's settings listener, kind 1 calls onMenuAction on an
 * AMSSideMenuView's side-menu listener, and every other kind sends SEARCH to an AMSTitleBar's
 * search listener. A null listener makes the click do nothing.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.appmysite.baselibrary.settings.AMSSettingView;
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;

import app.sidemenu.SideMenuListener;

import titlebar.SearchListener;

// kind selects which owning view's click handler runs
public final class SearchClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewGroup target;

    public SearchClickListener(ViewGroup group, int i) {
        kind = i;
        target = group;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ViewGroup target = this.target;
        switch (kind) {
            case 0: {
                // The cast is unchecked: building with kind 0 and another view type fails only
                // when a click arrives, with ClassCastException.
                AMSSettingView settingView = (AMSSettingView) target;
                SettingsListener settingsListener = settingView.settingsListener;
                if (settingsListener != null) {
                    settingsListener.onPrimaryClick();
                }
                return;
            }
            case 1: {
                AMSSideMenuView sideMenuView = (AMSSideMenuView) target;
                SideMenuListener sideMenuListener = sideMenuView.sideMenuListener;
                if (sideMenuListener != null) {
                    sideMenuListener.onMenuAction();
                }
                return;
            }
            default: {
                AMSTitleBar titleBar = (AMSTitleBar) target;
                // Only the title-bar branch wraps its listener call in try/catch; an exception
                // from onAction is printed and dropped, while the other two branches let
                // exceptions propagate.
                try {
                    SearchListener searchListener = titleBar.searchListener;
                    if (searchListener != null) {
                        searchListener.onAction(AMSTitleBar.ActionType.SEARCH);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
