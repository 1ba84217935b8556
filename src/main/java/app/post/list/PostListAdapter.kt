/*
 * Binds each PostListItemState to a row inflated from menu_post_list, showing an HTML description,
 * a shimmer-loaded image, a star badge and an optional formatted date. onCreateViewHolder builds a
 * PostViewHolder that looks up its child views once, and onBindViewHolder casts the holder and
 * item back and writes the state into those views. Each bind attaches a new PostClickListener that
 * holds this adapter and the bound state.
 */
package app.post.list

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.DrateTor.android.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.TimeZone
import logging.Logger
import adapter.BaseListAdapter
import app.theme.MediaUtils
import app.DrateTor.android.ui.adapters.author
import app.DrateTor.android.ui.adapters.featured
import app.DrateTor.android.ui.adapters.index

class PostListAdapter protected constructor() :
    BaseListAdapter<PostListItemState>(null) {
    override fun onCreateViewHolder(
        parent: RecyclerView
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val v = inflater.inflate(R.layout.menu_post_list, parent, false)
        return PostViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Both casts assume the holder was created by onCreateViewHolder and that every item is a
        // PostListItemState; anything else throws ClassCastException.
        val v = holder as PostViewHolder
        val state = getItem(position) as PostListItemState
        val l: View.OnClickListener =
            PostClickListener(
                this,
                state
            )
        v.gridItemView.setOnClickListener(l)
        val desc: String? = state.index
        // With a null description, descView is not touched, so a recycled row keeps the text it
        // last showed.
        if (desc != null) {
            val spanned = Html.fromHtml(
                desc,
                Html.FROM_HTML_MODE_COMPACT
            )
            v.descView.setText(spanned)
        }
        val imageUrl: String? = state.imageUrl
        val orientation = "ImageUrl ------ " + imageUrl
        Logger.log(
            "Base Library",
            orientation
        )
        if (imageUrl != null) {
            MediaUtils.loadShimmerImage(
                v.imageView.context,
                imageUrl,
                v.imageView,
                0
            )
        }
        // GONE rather than INVISIBLE removes the star from layout, so it takes no space on
        // unstarred posts.
        val starVisibility = state.featured
        //if the post is starred then need to show feature startImage
        if (starVisibility) {
            v.starImageView.setVisibility(
                View.VISIBLE
            )
        } else {
            v.starImageView.setVisibility(
                View.GONE
            )
        }
        val shouldShowSubtitle = state.showSubtitle
        if (shouldShowSubtitle) {
            try {
                val aut = state.author
                // yr starts as the raw author string, so if both parses fail that raw text is
                // shown instead of a formatted date.
                var yr: String? = aut
                if ((aut != null) && (aut.length != 0)) {
                    try {
                        // The first try expects a timestamp with milliseconds and a numeric zone;
                        // a trailing Z is rewritten to +0000 to fit the Z pattern. Output such as
                        // day, short month and year, with a trailing space, uses the device's
                        // default locale and zone.
                        var date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                            .parse(aut.replace("Z", "+0000"))

                        val format1: DateFormat =
                            SimpleDateFormat("d MMM yyyy ")
                        yr = if (date != null) format1.format(date) else null
                    } catch (ex: Exception) {
                        // fall back to a timestamp without milliseconds, in UTC or without zone
                        try {
                            // parse(String) stops after the seconds field and ignores the rest, so
                            // the zone comes only from the UTC setting when the input ended in Z,
                            // otherwise from the device default.
                            val parser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            if (aut.endsWith("Z")) parser.timeZone = TimeZone.getTimeZone("UTC")
                            var date = parser.parse(aut.replace("Z", "+0000"))

                            val format1: DateFormat =
                                SimpleDateFormat("d MMM yyyy ")
                            yr = if (date != null) format1.format(date) else null
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                // The date view is shown even when yr ended up null, which leaves it empty.
                v.dateView.setVisibility(
                    View.VISIBLE
                )
                v.dateView.setText(yr)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            v.dateView.setVisibility(
                View.GONE
            )
        }
    }


    /**
     * Looks up each child view once per holder so binds do no view searches; the layout must
     * contain all five ids.
     */
    class PostViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val descView: TextView = v.findViewById<TextView>(R.id.postDescView)
        val dateView: TextView = v.findViewById<TextView>(R.id.postDateView)
        val imageView: ImageView = v.findViewById<ImageView>(R.id.postImageView)
        val gridItemView: RelativeLayout =
            v.findViewById<RelativeLayout>(R.id.grid_view_items)
        val starImageView: ImageView =
            v.findViewById<ImageView>(R.id.img_post_star)

    }

}
