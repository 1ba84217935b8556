/*
 * Forwards a click to the adapter's onItemClick with the item's position and the holder's
 * ComposeView.
 */
package app.translation.ui

class ItemClickAction(
    val adapter: ItemListAdapter,
    val position: Int,
    val holder: ItemListAdapter.ItemViewHolder
) : Function0<Unit> {

    override fun invoke() {
        val click = adapter.onItemClick
        val composeView = holder.composeView
        click.invoke(position, composeView)
    }
}
