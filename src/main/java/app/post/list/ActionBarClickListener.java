/*
 * One click listener class serves four different widgets, chosen by an integer action code set at
 * construction. Codes 1, 2 and 3 forward the click to the listener of a settings view, a side menu
 * or a title bar, and every other code clears a search box. The target is cast to the type each
 * code expects, so a mismatched pair throws ClassCastException on click.
 */
package app.post.list;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import app.sidemenu.SideMenuListener;
import app.titlebar.listeners.SearchListener;
import app.ui.listeners.TitleBarListener;

import com.appmysite.baselibrary.settings.AMSSettingView;
import com.appmysite.baselibrary.sidemenu.AMSSideMenuView;
import com.appmysite.baselibrary.titlebar.AMSTitleBar;

public final class ActionBarClickListener implements View.OnClickListener
{
	public final Object target;
	public final int action;

	public ActionBarClickListener(final Object target, final int action)
	{
		this.action = action;
		this.target = target;
	}

	@Override
	public final void onClick(final View view)
	{
		switch (this.action)
		{
			// Code 1 asks the settings view's title bar listener to start a search; with no
			// listener the click does nothing.
			case 1:
			{
				final AMSSettingView settingView = (AMSSettingView) this.target;
				final TitleBarListener titleBarListener = settingView.listener;
				if (titleBarListener != null)
				{
					titleBarListener.onSearch();
				}
				break;
			}
			case 2:
			{
				final AMSSideMenuView sideMenuView = (AMSSideMenuView) this.target;
				final SideMenuListener sideMenuListener = sideMenuView.listener;
				if (sideMenuListener != null)
				{
					sideMenuListener.onBack();
				}
				break;
			}
			// Code 3 reports a right-button click of type CART, and any exception from the
			// listener is printed instead of thrown.
			case 3:
			{
				final AMSTitleBar titleBar = (AMSTitleBar) this.target;
				try
				{
					SearchListener searchListener = titleBar.listener;
					if (searchListener != null)
					{
						AMSTitleBar.ActionType languageType = AMSTitleBar.ActionType.CART;
						searchListener.onRightButtonClicked(languageType);
					}
				}
				catch (final Exception exception)
				{
					exception.printStackTrace();
				}
				break;
			}
			// Any code other than 1, 2 or 3, including 0 and negatives, lands here.
			default:
			{
				final search.SearchBoxView searchBox = (search.SearchBoxView) this.target;
				final EditText editText = searchBox.editText;
				// With no edit text, neither the text is cleared nor onTextCleared called.
				if (editText != null)
				{
					Editable text = editText.getText();
					if (text != null)
					{
						text.clear();
					}
					searchBox.onTextCleared();
				}
				break;
			}
		}
	}
}
