package titlebar;

import com.appmysite.baselibrary.titlebar.AMSTitleBar;

/** The web view title bar's listener as WebViewMenuClickListener calls it: its left button was tapped. */
public interface WebViewListener {
    void onNavigationAction(AMSTitleBar.ButtonType type);
}
