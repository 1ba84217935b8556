/*
 * Binds one nested level of the side menu inside a parent row and can nest deeper: setupSubMenu
 * builds another SubMenuAdapter over a row's children and shows it in that row's own list. Title
 * taps call onItemClicked, arrow taps run HolderToggleClickListener, and row taps go to
 * ListItemClickListener. listener and itemClickListener pass down only when a child adapter is
 * built, so set them before rows expand.
 */
package app.sidemenu

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.DrateTor.android.R
import com.bumptech.glide.Glide
import dg.l_2
import app.theme2.Node
import app.theme.AppColors
import app.theme.ThemeConfig

class SubMenuAdapter(
    val itemList : List<Node>,
    val context: Context,
    val onItemClicked: (Node) -> Unit
) : RecyclerView.Adapter<SubMenuAdapter.SubMenuViewHolder>() {

    /**
     * Holds only the latest child adapter; each expansion of any row here replaces it.
     */
    var subAdapter: SubMenuAdapter? = null

    var listener: MenuItemListener?= null

    // The names the first commit's row listeners (ListItemClickListener, HolderToggleClickListener) read: their
    // item listener and showing a row's children in it (setupSubMenu).
    @JvmField var itemClickListener: MenuItemClickListener? = null

    fun showChildren(holder: SubMenuViewHolder, position: Int) = setupSubMenu(holder, position)

    class SubMenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView : TextView = itemView.findViewById(R.id.tv_menu_item_name)
        val iconView: ImageView = itemView.findViewById(R.id.img_icon)
        val downArrow: ImageView = itemView.findViewById(R.id.dataItemdownArrow)
        val upArrow: ImageView = itemView.findViewById(R.id.dataItemupArrow)
        val arrowLinear: LinearLayout = itemView.findViewById(R.id.arrow_linear)
        val subRecycler : RecyclerView = itemView.findViewById(R.id.menu_sub_recycler)
        // ... and the row's views under the listeners' names: the children's list and the expand/collapse arrows.
        @JvmField val childContainer: View = subRecycler
        @JvmField val expandIcon: ImageView = downArrow
        @JvmField val collapseIcon: ImageView = upArrow
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubMenuViewHolder =
        SubMenuViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.ams_menu_sub_item_recycler, parent, false)
        )

    override fun onBindViewHolder(holder: SubMenuViewHolder, position: Int) {
        val item = itemList[position]

        val darkColor = ThemeConfig.getDarkColor()
        val defaultColor = darkColor

        holder.titleView.text = Html.fromHtml(item.title ?: "", Html.FROM_HTML_MODE_COMPACT).toString()
        l_2.m(Html.fromHtml(item.title ?: "", Html.FROM_HTML_MODE_COMPACT).toString(),
            SubMenuTitleSetter(holder)
        )

        // Unlike the top level, text and arrows always take ThemeConfig's dark color, with no
        // per-adapter override.
        val textAndArrowsColor = defaultColor

        holder.titleView.setTextColor(textAndArrowsColor)
        holder.downArrow.setColorFilter(textAndArrowsColor)
        holder.upArrow.setColorFilter(textAndArrowsColor)

        // Clearing the drawable when there is no iconUrl keeps a recycled row from showing the
        // previous item's icon.
        if(item.iconUrl != null){
            Glide.with(context).c().E(item.iconUrl).C(holder.iconView)
        } else {
            holder.iconView.setImageDrawable(null)
        }

        // Clearing the filter in the other case keeps a recycled row from inheriting a tint.
        if (AppColors.resolveFlatMode(item.flatMode, item.darkMode)) {
            holder.iconView.setColorFilter(defaultColor)
        } else {
            holder.iconView.clearColorFilter()
        }

        // Each bind starts collapsed. The down arrow shows only for non-empty children, and null
        // or empty children hide both arrows.
        holder.subRecycler.visibility = View.GONE
        if (item.children != null) {
            if (item.children!!.isNotEmpty()) {
                if (holder.subRecycler.isVisible) {
                    holder.downArrow.visibility = View.GONE
                    holder.upArrow.visibility = View.VISIBLE

                } else {
                    holder.downArrow.visibility = View.VISIBLE
                    holder.upArrow.visibility = View.GONE
                }
            } else {
                holder.downArrow.visibility = View.GONE
                holder.upArrow.visibility = View.GONE
            }
        } else {
            holder.downArrow.visibility = View.GONE
            holder.upArrow.visibility = View.GONE
        }

        // The title consumes its own tap, so the tap goes to onItemClicked rather than the row's
        // ListItemClickListener.
        holder.titleView.setOnClickListener {
            onItemClicked(item)
        }

        // Each tap builds a HolderToggleClickListener over this holder, this adapter, the position
        // bound at that time and its item, then runs it.
        holder.arrowLinear.setOnClickListener {
            HolderToggleClickListener(holder, this, position, item).onClick(it)
        }

        // A tap on the row hands its item to itemClickListener (the first commit's ListItemClickListener).
        holder.itemView.setOnClickListener(ListItemClickListener(this, item))
    }

    override fun getItemCount(): Int = itemList.size

    /**
     * Requires non-null children at position, or the cast fails. The child's click lambda calls
     * this adapter's onItemClicked, so a tap at any depth climbs back to the lambda the outermost
     * SubMenuAdapter got. For children opened from MenuAdapter, that lambda is
     * onRecyclerItemClicked.
     */
    fun setupSubMenu(holder: SubMenuViewHolder, position: Int) {
        val children = itemList[position].children as MutableList<Node>

        subAdapter = SubMenuAdapter(children, context) {
            onItemClicked(it)
        }

        listener?.let {
            subAdapter?.listener = listener
        }
        // Copied as it stands, null included, unlike the guarded listener copy above.
        subAdapter?.itemClickListener = itemClickListener

        holder.subRecycler.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = true
            adapter = subAdapter
        }

    }

}
