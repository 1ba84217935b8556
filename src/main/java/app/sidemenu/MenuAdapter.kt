/*
 * Binds the top level of a side menu's Node tree into RecyclerView rows, each with a title, an
 * optional icon, arrows and an inline list for children. isDarkTheme picks the mode. When it is
 * true, a parent's arrow expands its children in place through viewLogic and setupSubMenu, which
 * builds a SubMenuAdapter on each expansion. Otherwise the arrow hands the node to
 * onRecyclerItemClicked. Set listener and itemClickListener before any row expands, because
 * setupSubMenu copies them into the new child adapter only at that moment.
 */
package app.sidemenu

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.DrateTor.android.R
import com.bumptech.glide.Glide
import dg.l_2
import app.theme2.ColorValue
import app.theme2.Node
import app.theme.AppColors
import app.theme.ThemeConfig

/**
 * onSubItemClicked receives direct title and icon taps. onRecyclerItemClicked receives arrow taps
 * outside accordion mode and title taps inside any nested adapter.
 */
class MenuAdapter(
    items: ArrayList<Node>,
    val context: Context,
    val isDarkTheme: Boolean,
    val showIcons: Boolean,
    val showTitles: Boolean,
    val textColor: Int?,
    val iconColor: Int?,
    val onRecyclerItemClicked: (Node) -> Unit,
    val onSubItemClicked: (Node) -> Unit

) : RecyclerView.Adapter<MenuAdapter.MenuViewHolder>() {
    /**
     * Holds only the latest child adapter; each expansion of any row replaces it.
     */
    var subAdapter: SubMenuAdapter? = null

    /**
     * Copied into each child adapter as setupSubMenu builds it, so later changes miss children
     * already built.
     */
    @JvmField var listener: MenuItemListener? = null

    /**
     * Used only when a row is not tinted with textColor. A non-null value goes through
     * Color.parseColor, which throws IllegalArgumentException unless it reads like "#FF0000" or a
     * known color name.
     */
    var theme: ColorValue?= null

    @JvmField var items: List<Node> = items

    /** Change notices (SideMenuClickListener's back step). */
    @JvmField val a = AdapterChanges(this)

    // The names the first commit's row listeners (AdapterItemClickListener, HolderToggleLogClickListener) read:
    // their item listener, the accordion flag (isDarkTheme), opening a node's children as a menu level
    // (onRecyclerItemClicked) and showing them in the row (setupSubMenu).
    @JvmField var itemClickListener: MenuItemClickListener? = null
    @JvmField val expandable: Boolean = isDarkTheme
    @JvmField val onNodeClick: (Node) -> Unit = onRecyclerItemClicked

    fun showChildren(holder: MenuViewHolder, position: Int) = setupSubMenu(holder, position)

    class MenuViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: TextView = itemView.findViewById(R.id.tv_menu_item_name)
        val iconView: ImageView = itemView.findViewById(R.id.img_icon)
        val downArrow: ImageView = itemView.findViewById(R.id.dataItemdownArrow)
        val upArrow: ImageView = itemView.findViewById(R.id.dataItemupArrow)
        val rightArrow: ImageView = itemView.findViewById(R.id.dataItemRightArrow)
        val arrowLinear: LinearLayout = itemView.findViewById(R.id.arrow_linear)
        val subRecycler: RecyclerView = itemView.findViewById(R.id.menu_sub_recycler)
        val rootLayout: RelativeLayout = itemView.findViewById(R.id.rootMenu)
        // Captured before any bind changes it, so a recycled holder can get its margin back. It is
        // 0 when the params are not LinearLayout.LayoutParams.
        val defaultBottomMargin: Int = (rootLayout.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin ?: 0
        // ... and the row's views under the listeners' names: the children's list and the expand/collapse arrows.
        @JvmField val childContainer: View = subRecycler
        @JvmField val expandIcon: ImageView = downArrow
        @JvmField val collapseIcon: ImageView = upArrow
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ams_menu_item_recycler, parent, false)
        return MenuViewHolder(view)
    }

    override fun onBindViewHolder(holder: MenuViewHolder, position: Int) {
        val item = items[position]

        val darkColor = ThemeConfig.getDarkColor()
        val defaultColor = darkColor

        if (showTitles) {
            holder.titleView.visibility = View.VISIBLE
        } else {
            holder.titleView.visibility = View.GONE
        }

        // With 5 items, position 4 gets margin 0 and positions 0 to 3 get defaultBottomMargin
        // back. This matters because a holder once bound last may be reused higher up. This path
        // casts hard, so the params must be LinearLayout.LayoutParams.
        if (position == items.size - 1) {
            val mlp = holder.rootLayout.layoutParams as LinearLayout.LayoutParams
            mlp.bottomMargin = 0
        } else {
            (holder.rootLayout.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin = holder.defaultBottomMargin
        }

        // Markup is stripped and a null title becomes empty, so "<b>Home</b>" shows as "Home".
        holder.titleView.text = Html.fromHtml(item.title ?: "", Html.FROM_HTML_MODE_COMPACT).toString()
        l_2.m(Html.fromHtml(item.title ?: "", Html.FROM_HTML_MODE_COMPACT).toString(),
            MenuTitleSetter(holder)
        )

        val textAndArrowsColor = if (isDarkTheme) defaultColor else textColor

        // When the theme is not dark and textColor is set, the title and all three arrows take
        // textColor. Otherwise the title takes theme's value when both theme and its value are
        // non-null. Failing that, the title and arrows take ThemeConfig's dark color.
        if ((!isDarkTheme) && (textAndArrowsColor != null)) {
            holder.titleView.setTextColor(textAndArrowsColor)
            holder.titleView.setTextColor(textAndArrowsColor)
            holder.downArrow.setColorFilter(textAndArrowsColor)
            holder.upArrow.setColorFilter(textAndArrowsColor)
            holder.rightArrow.setColorFilter(textAndArrowsColor)
        }else{
            if (theme != null) {
                if (theme!!.value != null) {
                    holder.titleView.setTextColor(
                        Color.parseColor(theme!!.value.toString())
                    )
                }else{
                    holder.titleView.setTextColor(defaultColor)
                    holder.downArrow.setColorFilter(defaultColor)
                    holder.upArrow.setColorFilter(defaultColor)
                    holder.rightArrow.setColorFilter(defaultColor)
                }
            }else{
                holder.titleView.setTextColor(defaultColor)
                holder.downArrow.setColorFilter(defaultColor)
                holder.upArrow.setColorFilter(defaultColor)
                holder.rightArrow.setColorFilter(defaultColor)
            }
        }

        // An icon shows only when showIcons is true and the node is enabled. The chain below runs
        // only for a non-null iconUrl.
        if (showIcons) {
            if (!item.enabled) {
                holder.iconView.visibility = View.GONE
            }
            else {
                holder.iconView.visibility = View.VISIBLE
                if (item.iconUrl != null) {
                    Glide.with(context).c().E(item.iconUrl).C(holder.iconView)
                }
            }
        }else{
            holder.iconView.visibility = View.GONE
        }

        // Tinting happens only when AppColors.resolveFlatMode accepts the node's modes. Dark theme
        // uses the dark color; otherwise iconColor is used when given.
        if (AppColors.resolveFlatMode(item.flatMode, item.darkMode)) {
            if(isDarkTheme) {
                holder.iconView.setColorFilter(defaultColor)
            }else{
                iconColor?.let { holder.iconView.setColorFilter(it) }
            }
        }

        // Each bind starts collapsed, so a recycled holder keeps nothing of its previous item and
        // rebinding an expanded row collapses it.
        holder.downArrow.visibility = View.GONE
        holder.upArrow.visibility = View.GONE
        holder.rightArrow.visibility = View.GONE
        holder.subRecycler.visibility = View.GONE
        // Only non-empty children get arrows. Accordion mode shows the down arrow; otherwise the
        // right arrow shows, turned 180 degrees when ThemeConfig.isLoaded.
        item.children?.let {
            if(it.isNotEmpty()){
                if(isDarkTheme) {
                    if (holder.subRecycler.isVisible) {
                        holder.downArrow.visibility = View.GONE
                        holder.upArrow.visibility = View.VISIBLE
                    } else {
                        holder.downArrow.visibility = View.VISIBLE
                        holder.upArrow.visibility = View.GONE
                    }
                }
                else{
                    holder.downArrow.visibility = View.GONE
                    holder.upArrow.visibility = View.GONE
                    holder.rightArrow.visibility = View.VISIBLE

                    if(ThemeConfig.isLoaded)holder.rightArrow.rotation = 180f
                }
            }
        }

        // Title and icon consume their own taps, so those taps go straight to onSubItemClicked and
        // never reach the row listener.
        holder.titleView.setOnClickListener {
            onSubItemClicked(item)
        }

        holder.iconView.setOnClickListener {
            onSubItemClicked(item)
        }

        holder.arrowLinear.setOnClickListener {
            if(isDarkTheme){
                viewLogic(holder, position, item)
            }else{
                onRecyclerItemClicked(item)
            }
        }

        // A tap on the row goes through the first commit's row listener: it opens a parent's children or hands a
        // leaf to itemClickListener (once expanded in dark mode, viewLogic makes it navigate). The arrow keeps the
        // lambda above, whose viewLogic does HolderToggleLogClickListener's toggle and also sets that row tap.
        holder.itemView.setOnClickListener(AdapterItemClickListener(this, item))
    }

    /**
     * Collapsing hides the list and shows the down arrow. Expanding calls setupSubMenu, so each
     * reopening builds a fresh child adapter. Afterwards the row tap calls onSubItemClicked until
     * the next bind restores AdapterItemClickListener.
     */
    private fun MenuAdapter.viewLogic(
        holder: MenuViewHolder,
        position: Int,
        item: Node
    ) {
        if (holder.subRecycler.isVisible) {
            holder.subRecycler.visibility = View.GONE
            holder.downArrow.visibility = View.VISIBLE
            holder.upArrow.visibility = View.GONE
        } else {
            setupSubMenu(holder, position)
            holder.downArrow.visibility = View.GONE
            holder.upArrow.visibility = View.VISIBLE
        }
        holder.arrowLinear.isClickable = true
        holder.itemView.setOnClickListener {
            onSubItemClicked(item)
        }
    }

    /**
     * The cast needs non-null children, so callers must pass a position whose node has them.
     * Clicks from this child adapter, and from any adapter it nests in turn, all end at
     * onRecyclerItemClicked.
     */
    fun setupSubMenu(holder: MenuViewHolder, position: Int) {
        val children = items[position].children as MutableList<Node>

        subAdapter = SubMenuAdapter(children, context) {
            onRecyclerItemClicked(it)
        }

        // listener is copied only when set; itemClickListener is copied as it stands, null
        // included.
        listener?.let {
            subAdapter?.listener = listener
        }
        subAdapter?.itemClickListener = itemClickListener

        holder.subRecycler.apply {
            visibility = View.VISIBLE
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            isNestedScrollingEnabled = true
            adapter = subAdapter
        }

    }

    override fun getItemCount(): Int = items.size
}
