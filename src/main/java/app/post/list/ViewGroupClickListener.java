/*
 * One click listener class drives four view groups, picked by an integer action code given with
 * the group at construction. Code 0 loads more posts and reloads a post list, 1 sends back to a
 * settings view's listener, 2 opens a side menu, and every other code reports a close icon click
 * on a title bar. The group is cast to the type each code expects, so a mismatched pair throws
 * ClassCastException on click.
 */
package app.post.list;

import android.view.View;
import android.view.ViewGroup;

import app.sidemenu.SideMenuListener;
import app.titlebar.listeners.SearchListener;
import app.ui.listeners.TitleBarListener;

import com.appmysite.baselibrary.custompost.AMSPostListView;
import com.appmysite.baselibrary.settings.AMSSettingView;
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;

public final class ViewGroupClickListener implements View.OnClickListener
{
	public final ViewGroup group;
	public final int action;

	public ViewGroupClickListener(final ViewGroup group, final int action)
	{
		this.action = action;
		this.group = group;
	}

	@Override
	public final void onClick(final View view)
	{
		switch (action)
		{
			case 0:
			{
				final AMSPostListView postListView = (AMSPostListView) group;
				PostListListener listener = postListView.postListListener;
				// The listener is told to load more before reload runs, and reload runs even when
				// no listener is set.
				if (listener != null)
				{
					listener.onLoadMore();
				}
				postListView.reload();
				break;
			}
			case 1:
			{
				final AMSSettingView settingView = (AMSSettingView) group;
				final TitleBarListener titleBarListener = settingView.listener;
				// With no listener set, the back press is silently ignored.
				if (titleBarListener != null)
				{
					titleBarListener.onBackPressed();
					break;
				}
				break;
			}
			case 2:
			{
				final AMSSideMenuView sideMenuView = (AMSSideMenuView) group;
				final SideMenuListener sideMenuListener = sideMenuView.listener;
				if (sideMenuListener != null)
				{
					sideMenuListener.onOpen();
				}
				break;
			}
			// Codes other than 0, 1 and 2 land here; listener exceptions are printed, not
			// rethrown.
			default:
			{
				final AMSTitleBar titleBar = (AMSTitleBar) group;
				try
				{
					final SearchListener searchListener = titleBar.listener;
					if (searchListener != null)
					{
						AMSTitleBar.ButtonType type = AMSTitleBar.ButtonType.CLOSE;
						searchListener.onIconClicked(type);
					}
				}
				catch (final Exception exception)
				{
					exception.printStackTrace();
				}
				break;
			}
		}
	}
}
