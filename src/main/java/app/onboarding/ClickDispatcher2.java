/*
 * Routes a view click to one of five actions chosen by the index given at construction, casting
 * the stored target to the type that action expects. Index 0 opens a sign-in page in a Custom Tab
 * with the device id and then enqueues a one-time background job; 1 switches a post list to list
 * mode; 2 clears the apps search and resets the adapter that matches the view mode; 3 clears the
 * title bar search and notifies its listener; any other index toggles password masking on a text
 * field. A target of the wrong type for its index fails with ClassCastException on click.
 */
package app.onboarding;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.work.OneTimeWorkRequest;
import androidx.work.impl.WorkManagerImpl;

import app.DrateTor.android.R;
import app.DrateTor.android.services.WorkerClass;

import app.network2.AppConstants;
import ic.v_2;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger;
import myapps.ui.AppsViewListener;
import titlebar.SearchListener;
import app.ads.AppLog;

import com.appmysite.baselibrary.custompost.AMSPostListView;
import com.appmysite.baselibrary.myapp.AMSMyAppsView;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;

import java.util.Collections;

public final class ClickDispatcher2 implements View.OnClickListener {
    public final int index;
    public final Object target;

    public ClickDispatcher2(Object obj, int i) {
        this.index = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                GettingStartedFragment gettingStartedFragment = (GettingStartedFragment) obj;
                int defaultIndex = GettingStartedFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(gettingStartedFragment, "this$0");
                try {
                    // The secure android_id is read on each click and placed in the query string
                    // as deviceid.
                    String deviceId = Settings.Secure.getString(gettingStartedFragment.requireActivity().getContentResolver(), "android_id");
                    String tag = AppLog.TAG;
                    Context requireContext = gettingStartedFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // No separator is added before "sign-in", so the URL is well formed only if
                    // appUrl already ends with one.
                    String url = AppConstants.appUrl + "sign-in?deviceid=" + deviceId;
                    Intrinsics.checkNotNullParameter(url, "url");
                    Uri parse = Uri.parse(url);
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    customTabsIntent.intent.setData(parse);
                    // Throws ActivityNotFoundException when no app can open the URL; control then
                    // jumps to the handler, so the job below is enqueued only after the page has
                    // opened.
                    ContextCompat.startActivity(requireContext, customTabsIntent.intent, null);
                    Logger.log("Custom", "------UDID-----" + deviceId);
                    // A new one-time WorkerClass request is built on each click, so repeated
                    // clicks enqueue repeated jobs.
                    OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(WorkerClass.class).build();
                    WorkManagerImpl workManager = WorkManagerImpl.getInstance(gettingStartedFragment.requireContext());
                    workManager.getClass();
                    workManager.enqueue(Collections.singletonList(workRequest));
                    return;
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(gettingStartedFragment.requireContext(), "No browser available to open the sign-in page", Toast.LENGTH_LONG).show();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                AMSPostListView postListView = (AMSPostListView) obj;
                int postListInit = AMSPostListView.CLASS_INIT;
                Intrinsics.checkNotNullParameter(postListView, "this$0");
                // The flag is set before updateLayout so the rebuild uses list mode; both icons
                // are null-checked and swapped independently.
                postListView.isGridView = false;
                ImageView listIcon = postListView.listIcon;
                if (listIcon != null) {
                    listIcon.setImageDrawable(postListView.loadDrawable(R.drawable.menu_list_select));
                }
                ImageView gridIcon = postListView.gridIcon;
                if (gridIcon != null) {
                    gridIcon.setImageDrawable(postListView.loadDrawable(R.drawable.menu_grid));
                }
                Log.i("Base Library", "Inside List");
                postListView.updateLayout();
                return;
            case 2:
                AMSMyAppsView myAppsView = (AMSMyAppsView) obj;
                int myAppsInit = AMSMyAppsView.CLASS_INIT;
                Intrinsics.checkNotNullParameter(myAppsView, "this$0");
                TextView searchText = myAppsView.searchText;
                // A null searchText is treated as an uninitialised property and raises
                // UninitializedPropertyAccessException instead of a NullPointerException.
                if (searchText != null) {
                    searchText.setText("");
                    AppsViewListener appsViewListener = myAppsView.appsViewListener;
                    // The listener's onRetry runs before the adapter search is reset.
                    if (appsViewListener != null) {
                        appsViewListener.onRetry();
                    }
                    // viewMode 1 selects the list adapter; every other value selects the grid
                    // adapter.
                    if (myAppsView.viewMode == 1) {
                        myAppsView.getMainListAdapter().resetSearch();
                        return;
                    } else {
                        myAppsView.getMainGridAdapter().resetSearch();
                        return;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("searchText");
                    throw null;
                }
            case 3:
                AMSTitleBar titleBar = (AMSTitleBar) obj;
                int titleBarInit = AMSTitleBar.CLASS_INIT;
                Intrinsics.checkNotNullParameter(titleBar, "this$0");
                try {
                    EditText editText = titleBar.searchEditText;
                    // A missing field or null text is skipped, but the listener is still told the
                    // search was cleared.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                    }
                    // The inner handler keeps a listener failure separate from a failure while
                    // clearing the text; either one is printed and swallowed.
                    try {
                        SearchListener searchListener = titleBar.searchListener;
                        if (searchListener != null) {
                            searchListener.onSearchCleared();
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                v_2 passwordToggle = (v_2) obj;
                TextView field = passwordToggle.f;
                boolean isMasked = false;
                if (field != null) {
                    // The cursor position is saved before the change so it can be put back
                    // afterwards; getSelectionEnd gives -1 when there is none, which the check
                    // below skips.
                    int selectionEnd = field.getSelectionEnd();
                    TextView currentField = passwordToggle.f;
                    // Counts as masked only when the current transformation is a
                    // PasswordTransformationMethod; the click removes it if present and sets it
                    // otherwise.
                    if (currentField != null && (currentField.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        isMasked = true;
                    }
                    if (isMasked) {
                        passwordToggle.f.setTransformationMethod(null);
                    } else {
                        passwordToggle.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.f.setSelection(selectionEnd);
                    }
                    // q runs after each toggle; when the field is null nothing happens at all.
                    passwordToggle.q();
                    return;
                }
                return;
        }
    }
}
