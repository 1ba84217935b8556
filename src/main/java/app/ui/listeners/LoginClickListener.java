/*
 * Forwards a click to one of three view types chosen by the kind number given at construction.
 * Kind 0 treats the target as an AMSSettingView and calls onBackClick, kind 1 treats it as an
 * AMSSideMenuView and calls onMenuClose, and any other value treats it as an AMSTitleBar whose
 * action text decides between SIGN_IN and CLEAR. Each branch reads the listener from the target at
 * click time, so a listener set after construction is still used.
 */
package app.ui.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appmysite.baselibrary.settings.AMSSettingView;
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;

import dg.m_2;

import app.sidemenu.SideMenuListener;

import titlebar.SearchListener;

// kind selects which owning view's click handler runs
public final class LoginClickListener implements View.OnClickListener {
    public final int kind;
    public final ViewGroup target;

    public LoginClickListener(ViewGroup group, int i) {
        kind = i;
        target = group;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ViewGroup target = this.target;
        switch (kind) {
            case 0: {
                // kind and target must agree: kind 0 with a view that is not an AMSSettingView
                // throws ClassCastException here, outside any try.
                AMSSettingView settingView = (AMSSettingView) target;
                SettingsListener settingsListener = settingView.settingsListener;
                if (settingsListener != null) {
                    settingsListener.onBackClick();
                }
                return;
            }
            case 1: {
                AMSSideMenuView sideMenuView = (AMSSideMenuView) target;
                SideMenuListener sideMenuListener = sideMenuView.sideMenuListener;
                if (sideMenuListener != null) {
                    sideMenuListener.onMenuClose();
                }
                return;
            }
            default: {
                AMSTitleBar titleBar = (AMSTitleBar) target;
                // Exceptions in this branch, including those from the listener, are printed and
                // swallowed, so they do not propagate out of onClick.
                try {
                    if (titleBar.searchListener != null) {
                        TextView actionTextView = titleBar.actionTextView;
                        // The action text, or null when actionTextView is absent, goes to m_2.a
                        // together with the literal "Sign in"; a true result sends SIGN_IN and a
                        // false result sends CLEAR.
                        if (m_2.a(actionTextView != null ? actionTextView.getText() : null, "Sign in")) {
                            SearchListener searchListener = titleBar.searchListener;
                            if (searchListener != null) {
                                searchListener.onAction(AMSTitleBar.ActionType.SIGN_IN);
                            }
                        } else {
                            SearchListener searchListener = titleBar.searchListener;
                            if (searchListener != null) {
                                searchListener.onAction(AMSTitleBar.ActionType.CLEAR);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
