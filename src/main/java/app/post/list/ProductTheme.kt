/*
 * Renders each PostListItemState row in a RecyclerView: d wraps a new ComposeView in a
 * PostViewHolder, and c sets ProductCardContent on it, passing the item and this instance. Colors
 * and a Typography are fixed once in init from AppColors. PostDiffCallback is handed to the base
 * class for item comparison. The companion holds static helpers that derive a float, HTML-stripped
 * texts and a log line from an item.
 */
package app.post.list

import android.content.Context
import android.text.Html
import androidx.compose.material.Typography
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.DrateTor.android.R
import app.DrateTor.android.ui.adapters.url
import app.theme.AppColors
import app.theme.ThemeConfig
import app.util2.Logger
import o4.d2_2

class ProductTheme(
    context: Context,
    val callbacks: SqlQuery?,
    val itemContent: (PostListItemState, Boolean, Int) -> Unit
) : d2_2<PostListItemState, RecyclerView.ViewHolder>(PostDiffCallback) {
    
    /**
     * Each color is chosen once from AppColors.themeMode (the title is white in dark mode and
     * black otherwise), so a theme switch after construction only shows up in a new instance.
     */
    val titleColor: Long
    val descriptionColor: Long
    val dateColor: Long
    val authorColor: Long
    val tagColor: Long
    val highlightColor: Long
    val backgroundColor: Long

    val typography: Typography

    init {
        titleColor = if (AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.white else AppColors.black
        descriptionColor = if (AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.white else AppColors.gray31
        dateColor = if (AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.gray82 else AppColors.gray176
        authorColor = if (AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.white else AppColors.gray26
        tagColor = if (AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.gray128 else AppColors.gray111
        highlightColor = if (AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.black else AppColors.white

        backgroundColor = AppColors.selectByTheme(
            AppColors.gray65,
            AppColors.gray207
        )

        // The regular font file is listed under three weights and the bold file under one.
        val fontFamily = Logger.fontFamily(
            Font(R.font.axiforma_regular, FontWeight.v), 
            Font(R.font.axiforma_regular, FontWeight.u), 
            Font(R.font.axiforma_regular, FontWeight.w),
            Font(R.font.axiforma_bold, FontWeight.x)
        )
        
        val labelLargeStyle = TextStyle(fontWeight = FontWeight.y, fontSize = 10.sp, fontFamily = fontFamily)
        val labelMediumStyle = TextStyle(fontWeight = FontWeight.w, fontSize = 10.sp, fontFamily = fontFamily)
        val labelSmallStyle = TextStyle(fontWeight = FontWeight.v, fontSize = 12.sp, fontFamily = fontFamily)
        val labelXSmallStyle = TextStyle(fontWeight = FontWeight.v, fontSize = 9.sp, fontFamily = fontFamily)
        val titleMedium = TextStyle(fontWeight = FontWeight.x, fontSize = 10.sp, fontFamily = fontFamily)
        val titleSmall = TextStyle(fontWeight = FontWeight.y, fontSize = 12.sp, fontFamily = fontFamily)

        // Heading slots are filled by order, not by name: h1 gets the 10sp label style and h6 the
        // 12sp title style.
        typography = Typography(
            h1 = labelLargeStyle,
            h2 = labelMediumStyle,
            h3 = labelSmallStyle,
            h4 = labelXSmallStyle,
            h5 = titleMedium,
            h6 = titleSmall
        )
    }

    override fun d(parent: RecyclerView): RecyclerView.ViewHolder {
        val composeView = ComposeView(parent.context)
        return PostViewHolder(composeView)
    }

    /**
     * The holder cast only succeeds because d always creates a PostViewHolder; setContent on each
     * bind replaces whatever composition the recycled view held before.
     */
    override fun c(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as PostViewHolder
        val item = g(position) as PostListItemState
        
        // --- Jetpack Compose UI ---
        viewHolder.composeView.setContent {
            ProductCardContent(
                item = item,
                adapter = this
            )
        }
    }

    class PostViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)

    companion object {
        @JvmStatic
        fun parseFloatOrZero(item: PostListItemState, adapter: ProductTheme): Float {
            val source = item.source
            // Null or empty source gives 0f; any other text must parse as a float, since toFloat
            // throws NumberFormatException otherwise, so "2.5" gives 2.5f.
            return if (!source.isNullOrEmpty()) source.toFloat() else 0f
        }

        @JvmStatic
        fun buildHtmlTexts(item: PostListItemState, adapter: ProductTheme): Pair<String, String> {
            val slugNum = item.slug.toFloatOrNull()
            val timestampNum = item.timestamp.toFloatOrNull()
            val coin = slugNum?.toFloat() ?: 0f
            val exch = timestampNum?.toFloat() ?: 0f
            
            var code1 = Html.fromHtml("", Html.FROM_HTML_MODE_COMPACT)
            var code2 = Html.fromHtml("", Html.FROM_HTML_MODE_COMPACT)
            
            // Language wins over title when both are set, and its text gets a leading space inside
            // the font tag; if both are empty, the first element stays the empty parse.
            if (!item.language.isNullOrEmpty()) {
                code1 = Html.fromHtml("<font color='#000000'> ${item.language}</font>", Html.FROM_HTML_MODE_COMPACT)
            } else if (!item.title.isNullOrEmpty()) {
                code1 = Html.fromHtml("<font color='#000000'>${item.title}</font>", Html.FROM_HTML_MODE_COMPACT)
            }
            // Each spanned value is turned into plain text and parsed as HTML again, so the pair
            // holds strings without the font markup; code2 is never reassigned.
            return Pair(
                Html.fromHtml(code1.toString(), Html.FROM_HTML_MODE_COMPACT).toString(),
                Html.fromHtml(code2.toString(), Html.FROM_HTML_MODE_COMPACT).toString()
            )
        }

        @JvmStatic
        fun logCartVisibility(item: PostListItemState, adapter: ProductTheme) {
            // Fields are joined around fixed 0 and false values, so extra x, category y and
            // enabled true give "x :: 0 :: y :: true :: false".
            Logger.logError(
                "ValueOfCartVisibility",
                "${item.extra} :: 0 :: ${item.category} :: ${item.enabled} :: false"
            )
        }
    }

    object PostDiffCallback : ShortItemCallback<PostListItemState>() {
        override fun a(oldItem: PostListItemState, newItem: PostListItemState): Boolean = oldItem == newItem
        /**
         * a compares whole items with equals, while b matches on url alone, so two items sharing a
         * url pass b even when their other fields differ.
         */
        override fun b(oldItem: PostListItemState, newItem: PostListItemState): Boolean = oldItem.url == newItem.url
    }
}
