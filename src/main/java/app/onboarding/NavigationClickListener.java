/*
 * Routes a view click to one of four actions by the index given at construction, casting the
 * stored host to the type each action needs. Index 0 saves the configured title and URL through
 * AppLog and opens MainActivity; 1 notifies the retry listener and reloads a post list; 2 reports
 * a rate request to the side menu listener; any other index sends a BACK button event to the title
 * bar search listener.
 */
package app.onboarding;

import android.content.Intent;
import android.view.View;

import app.DrateTor.android.MainActivity;

import app.network2.AppConstants;
import kotlin.jvm.internal.Intrinsics;
import app.post.list.PostListListener;
import app.sidemenu.SideMenuListener;
import titlebar.SearchListener;
import app.ads.AppLog;

import com.appmysite.baselibrary.custompost.AMSPostListView;
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;

public final class NavigationClickListener implements View.OnClickListener {
    public final int index;
    public final Object host;

    public NavigationClickListener(Object obj, int i) {
        this.index = i;
        this.host = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.host;
        switch (i) {
            case 0:
                GettingStartedFragment gettingStartedFragment = (GettingStartedFragment) obj;
                int defaultIndex = GettingStartedFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(gettingStartedFragment, "this$0");
                String tag = AppLog.TAG;
                // The title and URL are saved before MainActivity starts, so they are stored by
                // the time that activity is created.
                AppLog.save(gettingStartedFragment.requireContext(), AppConstants.TITLE, AppConstants.URL);
                gettingStartedFragment.startActivity(new Intent(gettingStartedFragment.getContext(), MainActivity.class));
                return;
            case 1:
                AMSPostListView postListView = (AMSPostListView) obj;
                int postListInit = AMSPostListView.CLASS_INIT;
                Intrinsics.checkNotNullParameter(postListView, "this$0");
                PostListListener postListListener = postListView.postListListener;
                // The listener is optional, but reload runs either way, after the listener has
                // been notified.
                if (postListListener != null) {
                    postListListener.onRetry();
                }
                postListView.reload();
                return;
            case 2:
                AMSSideMenuView sideMenuView = (AMSSideMenuView) obj;
                int sideMenuInit = AMSSideMenuView.CLASS_INIT;
                Intrinsics.checkNotNullParameter(sideMenuView, "this$0");
                SideMenuListener sideMenuListener = sideMenuView.sideMenuListener;
                // Without a side menu listener the click is ignored.
                if (sideMenuListener != null) {
                    sideMenuListener.onRate();
                    return;
                }
                return;
            default:
                AMSTitleBar titleBar = (AMSTitleBar) obj;
                int titleBarInit = AMSTitleBar.CLASS_INIT;
                Intrinsics.checkNotNullParameter(titleBar, "this$0");
                // A failure inside the listener is printed and swallowed, so the click never
                // throws out of onClick.
                try {
                    SearchListener searchListener = titleBar.searchListener;
                    if (searchListener != null) {
                        searchListener.onButtonClick(AMSTitleBar.ButtonType.BACK);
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
