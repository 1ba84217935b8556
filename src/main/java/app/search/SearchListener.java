package app.search;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;

/**
 * The title bar's listener (app.titlebar.listeners.SearchListener) under the member names the
 * screens that import this one implement. Each screen overrides one set of names; the others stay
 * empty. Declared in Java so that screens may take the buttons as nullable or not.
 */
public interface SearchListener extends app.titlebar.listeners.SearchListener {
    // NoInternetFragment, FilterFragment (right button also SearchFragment)
    default void onTextSubmit(String textValue) {}
    default void onTitleBarLeftClick(AMSTitleBar.ButtonType buttonType) {}
    default void onTitleBarRightClick(AMSTitleBar.ActionType buttonType) {}
    default void onTitleBarPause() {}
    default void onBackPressedStub() {}

    // SearchFragment
    default void onSearchTextSubmitted(String textValue) {}
    default void onTitleBarButtonClick(AMSTitleBar.ButtonType button) {}
    default void onRefresh() {}
    default void onRetry() {}

    // MultiSiteFragment (it takes onSearchClosed as it is)
    default void onSearchTextChanged(String textValue) {}
    default void onLeftButtonClick(AMSTitleBar.ButtonType action) {}
    default void onRightButtonClick(AMSTitleBar.ActionType action) {}
    default void onSearchCleared() {}

    @Override
    default void onSearchSubmitted(String textValue) {
        onTextSubmit(textValue);
        onSearchTextSubmitted(textValue);
        onSearchTextChanged(textValue);
    }

    @Override
    default void onIconClicked(AMSTitleBar.ButtonType button) {
        onTitleBarLeftClick(button);
        onTitleBarButtonClick(button);
        onLeftButtonClick(button);
    }

    @Override
    default void onRightButtonClicked(AMSTitleBar.ActionType item) {
        onTitleBarRightClick(item);
        onRightButtonClick(item);
    }

    @Override
    default void onSearchClosed() {
        onTitleBarPause();
        onRetry();
    }

    @Override
    default void onClear() {
        onBackPressedStub();
        onSearchCleared();
        onRefresh();
    }
}
