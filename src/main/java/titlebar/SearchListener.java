package titlebar;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;

/**
 * The title bar's listener (app.titlebar.listeners.SearchListener, through app.search.SearchListener) under the
 * member names of the listeners that import this one (profile, change password, category list). Each overrides
 * one set of names; the others stay empty.
 */
public interface SearchListener extends app.search.SearchListener {
    // ProfileTitleBarListener
    default void onButtonClick(AMSTitleBar.ButtonType action) {}
    default void onSearchOpen() {}
    default void onSearchClose() {}
    default void onTabClick(AMSTitleBar.ActionType tabInfo) {}

    // ChangePasswordTitleBarListener
    default void onSearchOpened() {}

    // The title bar's action text and search icon (LoginClickListener, SearchClickListener): its right button.
    default void onAction(AMSTitleBar.ActionType action) {
        onRightButtonClicked(action);
    }

    @Override
    default void onIconClicked(AMSTitleBar.ButtonType button) {
        app.search.SearchListener.super.onIconClicked(button);
        onButtonClick(button);
    }

    @Override
    default void onSearchClosed() {
        app.search.SearchListener.super.onSearchClosed();
        onSearchClose();
    }
}
