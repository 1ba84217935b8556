/*
 * Renders search words as rows of menu_search_list, each with its text, an end icon and a left
 * icon. Tapping the text passes the word to an ItemClickAction, and tapping the end icon passes
 * the row's current position to a RemoveTagClickListener. Text and icon colours are chosen from
 * AppColors on every bind, depending on whether the theme mode is dark.
 */
package app.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.recyclerview.widget.RecyclerView
import app.DrateTor.android.R
import app.theme.AppColors
import app.theme.ThemeConfig.ThemeMode

class SearchAdapter(
    @JvmField val items: ArrayList<String>,
    @JvmField val context: Context,
    @JvmField val filterType: String,
    @JvmField val onItemClick: (String) -> Unit
) : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {
    @JvmField val a = AdapterRows(this)

    class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.txt_search)
        val endIcon: ImageView = itemView.findViewById(R.id.img_search_end)
        val leftIcon: ImageView = itemView.findViewById(R.id.img_search_left)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.menu_search_list, parent, false)
        return SearchViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val word = items[position]

        holder.textView.text = word
        holder.textView.setOnClickListener(ItemClickAction(this, word, 0))
        // Colours are set on each bind because holders are reused, so a recycled row takes the
        // theme mode that is current at bind time.
        holder.textView.setTextColor(
            (if (AppColors.themeMode == ThemeMode.DARK) AppColors.white else AppColors.gray26).toArgb()
        )

        // The end icon's handler receives this adapter and the row's position at tap time.
        holder.endIcon.setOnClickListener { v ->
            val pos = holder.bindingAdapterPosition
            // The position is read at tap time instead of being captured at bind, so rows shifted
            // by earlier removals report where they are now. NO_POSITION, seen while the holder is
            // unbound or an update is pending, makes the tap do nothing.
            if (pos != RecyclerView.NO_POSITION) RemoveTagClickListener(this, pos).onClick(v)
        }

        holder.endIcon.setColorFilter(
            (if (AppColors.themeMode == ThemeMode.DARK) AppColors.gray128 else AppColors.gray176).toArgb()
        )

        holder.leftIcon.setColorFilter(
            (if (AppColors.themeMode == ThemeMode.DARK) AppColors.white else AppColors.gray111).toArgb()
        )


    }
    override fun getItemCount(): Int {
        return items.size
    }
}
