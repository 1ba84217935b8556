/*
 * One click listener class serves several views, and type chooses both what target is cast to and
 * which action runs. 0 logs out through an AMSNewSliderMenu's controller. 1 steps back through an
 * AMSSubSideMenuView's history or goes home. 2 sends CLOSE to an AMSWebViewTitleBar's listener.
 * Any other value calls onMenuClick on a SideMenuCallback. A target of the wrong class for its
 * type throws ClassCastException on click.
 */
package app.sidemenu;

import android.view.View;

import callbacks.SideMenuCallback;

import com.appmysite.baselibrary.sidemenu.AMSNewSliderMenu;
import com.appmysite.baselibrary.sidemenu.AMSSubSideMenuView;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;
import com.appmysite.baselibrary.titlebar.AMSWebViewTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import app.theme2.Node;

import app.titlebar.listeners.TitleBarActionListener;

public final class SideMenuClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public SideMenuClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                AMSNewSliderMenu menu = (AMSNewSliderMenu) target;
                SliderMenuController mController = menu.mController;
                if (mController != null) {
                    mController.onLogout();
                }
                return;
            }
            case 1: {
                AMSSubSideMenuView subMenuView = (AMSSubSideMenuView) target;
                ArrayList<Node> history = subMenuView.mHistory;
                // A history of two or more entries takes the back-step branch. Example: size 3
                // drops one entry via dg.f_2.z and shows the node qf.v_2.A0 picks from what
                // remains. Size 1 or 0 takes the home branch.
                if (!history.isEmpty() && history.size() != 1) {
                    if (history.isEmpty()) {
                        throw new NoSuchElementException("List is empty.");
                    }
                    // Step back to the previous menu level
                    history.remove(dg.f_2.z(history));
                    Node last = qf.v_2.A0(history);
                    String title = last.title;
                    // A null title is shown as an empty string.
                    subMenuView.setTitleName(title == null ? "" : title);
                    List<Node> children = dg.f0_2.b(last.children);
                    // Null children become an empty list, so the adapter is given an empty menu
                    // rather than null.
                    if (children == null) {
                        children = new ArrayList<>();
                    }
                    // mMenuAdapter takes precedence, and mSideMenuAdapter is updated only when no
                    // MenuAdapter is set. If neither exists, only the title changes.
                    MenuAdapter menuAdapter = subMenuView.mMenuAdapter;
                    if (menuAdapter != null) {
                        menuAdapter.items = children;
                        menuAdapter.a.b();
                    } else {
                        SideMenuAdapter sideMenuAdapter = subMenuView.mSideMenuAdapter;
                        if (sideMenuAdapter != null) {
                            sideMenuAdapter.items = children;
                            sideMenuAdapter.a.b();
                        }
                    }
                } else {
                    // A single remaining entry is removed before going home, so the history ends
                    // empty. An empty history goes home unchanged.
                    if (history.size() == 1) {
                        if (history.isEmpty()) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        history.remove(dg.f_2.z(history));
                    }
                    // The history change above happens whether or not a controller is set; only
                    // onHome depends on it.
                    SliderMenuController mController = subMenuView.mController;
                    if (mController != null) {
                        mController.onHome();
                    }
                }
                return;
            }
            case 2: {
                AMSWebViewTitleBar titleBar = (AMSWebViewTitleBar) target;
                // Only this case is wrapped in try, so failures in cases 0, 1 and the default
                // propagate to the caller.
                try {
                    TitleBarActionListener titleBarActionListener = titleBar.mListener;
                    if (titleBarActionListener != null) {
                        titleBarActionListener.onItemClick(AMSTitleBar.ButtonType.CLOSE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            default:
                ((SideMenuCallback) target).onMenuClick();
                return;
        }
    }
}
