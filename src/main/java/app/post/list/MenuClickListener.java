/*
 * One click listener class handles four widgets, chosen by an integer action code given at
 * construction together with the target object. Code 0 switches a post list to grid mode, 1 closes
 * a side menu, 2 reports a menu icon click on a title bar, and every other code closes a settings
 * dialog. The target is cast to the type each code expects, so a mismatched pair throws
 * ClassCastException on click.
 */
package app.post.list;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.DrateTor.android.R;

import app.sidemenu.SideMenuListener;
import app.titlebar.listeners.SearchListener;

import com.appmysite.baselibrary.custompost.AMSPostListView;
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;

public final class MenuClickListener implements View.OnClickListener
{
	public final Object target;
	public final int action;

	public MenuClickListener(final Object target, final int action)
	{
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(final View view)
	{
		switch (this.action)
		{
			case 0:
			{
				final AMSPostListView postListView = (AMSPostListView) this.target;
				// The grid flag is set first, so it is already true when updateLayout runs at the
				// end of this case.
				postListView.isGridView = true;
				ImageView listIconView = postListView.listIcon;
				// Each icon is updated only if present, so a view missing one icon still swaps the
				// other and still relayouts.
				if (listIconView != null)
				{
					listIconView.setImageDrawable(postListView.getIconDrawable(R.drawable.menu_list));
				}
				ImageView gridIconView = postListView.gridIcon;
				if (gridIconView != null)
				{
					// The list icon gets the plain drawable and the grid icon the selected one,
					// marking grid as the active mode.
					gridIconView.setImageDrawable(postListView.getIconDrawable(R.drawable.menu_grid_select));
				}
				Log.i("Base Library", "Inside Grid");
				postListView.updateLayout();
				break;
			}
			case 1:
			{
				final AMSSideMenuView sideMenuView = (AMSSideMenuView) this.target;
				final SideMenuListener sideMenuListener = sideMenuView.listener;
				if (sideMenuListener != null)
				{
					sideMenuListener.onClose();
				}
				break;
			}
			case 2:
			{
				final AMSTitleBar titleBar = (AMSTitleBar) this.target;
				try
				{
					final SearchListener searchListener = titleBar.listener;
					// Without a listener the click is dropped; exceptions thrown by the listener
					// are printed, not rethrown.
					if (searchListener != null)
					{
						AMSTitleBar.ButtonType type = AMSTitleBar.ButtonType.MENU;
						searchListener.onIconClicked(type);
					}
				}
				catch (final Exception exception)
				{
					exception.printStackTrace();
				}
				break;
			}
			// Codes other than 0, 1 and 2 land here.
			default:
			{
				final auth.SettingsDialogFragment dialog = (auth.SettingsDialogFragment) this.target;
				dialog.close();
				break;
			}
		}
	}
}
