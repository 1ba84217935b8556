/*
 * Pairs a post list adapter with one item's state as a view click listener, holding both in final
 * fields for the click handler.
 */
package app.post.list;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener
{
	public final PostListAdapter owner;
	public final PostListItemState item;

	public ItemClickListener(final PostListAdapter owner, final PostListItemState item)
	{
		this.owner = owner;
		this.item = item;
	}

	@Override
	public final void onClick(final View view)
	{
		// Always fails with a NullPointerException.
		throw null;
	}
}
