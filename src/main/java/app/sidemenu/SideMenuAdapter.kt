/*
 * Feeds a list of menu nodes into a RecyclerView, with one inflated ComposeView per row, and
 * renders each row through SideMenuItemContent. It passes itself to each row so the row can read
 * the menu state, the showIcons flag, the typography and the click callbacks. Taps come back
 * through ItemClickAction to either onSubItemClicked or onRecyclerItemClicked.
 */
package app.sidemenu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material.Typography
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.RecyclerView
import app.DrateTor.android.R
import app.theme2.Node

class SideMenuAdapter(
    items: ArrayList<Node>,
    val menu: SideMenuState,
    val showIcons: Boolean,
    context: Context,
    val onRecyclerItemClicked: (node: Node) -> Unit,
    val onSubItemClicked: (node: Node) -> Unit,
) : RecyclerView.Adapter<SideMenuAdapter.ItemViewHolder>() {
    /**
     * Can be replaced after construction. getItemCount and onBindViewHolder read it, so after a
     * change the RecyclerView needs a change notice before rows refresh.
     */
    @JvmField var items: List<Node> = items

    /** Change notices (SideMenuClickListener's back step). */
    @JvmField val a = AdapterChanges(this)

    /**
     * Built once per adapter and shared by all rows: h1 is 14sp, h2 12sp and h3 10sp, each at
     * Normal weight in the two-weight font family.
     */
    val typography: Typography = run {
        val fontFamily = FontFamily(
            listOf(
                Font(R.font.axiforma_regular, FontWeight.Normal),
                Font(R.font.axiforma_bold, FontWeight.Bold),
            )
        )
        Typography(
            h1 = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily),
            h2 = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily),
            h3 = TextStyle(fontSize = 10.sp, fontWeight = FontWeight.Normal, fontFamily = fontFamily))
    }


    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val composeView: ComposeView = view.findViewById(R.id.cv_item)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        // Each bind replaces the row's composition, so a recycled holder shows the node that is
        // now at this position.
        holder.composeView.setContent {
            SideMenuItemContent(this, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.ams_menu_compose_view_item, parent, false)
        return ItemViewHolder(view)
    }
}
