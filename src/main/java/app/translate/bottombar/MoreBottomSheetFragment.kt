/*
 * Hosts the More bottom sheet: onCreateView inflates the layout, sizes the status strip and gives
 * itself to MoreSheetContent inside the ComposeView. The caller supplies dataSource and listener.
 * The Compose content reads dataSource, writes moreList and moreBottomBar back here and recolors
 * languageRoot, so those fields hold values only after composition has run.
 */
package app.translate.bottombar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment

import app.DrateTor.android.R

import androidx.compose.ui.text.font.FontWeight

import app.theme2.TileConfig
import app.theme2.MenuItem

import app.theme.AppFonts
import app.theme.ThemeConfig
import composition.DecompiledContent
import androidx.compose.ui.text.TextStyle

class MoreBottomSheetFragment : Fragment() {

    /**
     * Both views stay null until onCreateView binds them.
     */
    var statusView: View? = null
    var languageRoot: RelativeLayout? = null
    /**
     * Without a data source the sheet content composes nothing at all.
     */
    var dataSource: MoreDataSource? = null
    var listener: MoreItemListener? = null

    /**
     * Overwritten from dataSource each time MoreSheetContent runs.
     */
    var moreList: List<MenuItem>? = null
    var moreBottomBar: TileConfig? = null

    var composeView: ComposeView? = null
    /**
     * The three styles differ only in size, 14, 12 and 10 sp, and the compact grid picks one by
     * its column count.
     */
    val largeTextStyle = TextStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.labelFontFamily
    )
    val mediumTextStyle = TextStyle(
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.labelFontFamily
    )
    val smallTextStyle = TextStyle(
        fontSize = 10.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = AppFonts.labelFontFamily
    )
    var selectedPosition: Int? = -1

    // The items' names for the sheet's config and the list rows' text style.
    val tileConfig: TileConfig? get() = moreBottomBar
    val textStyle: TextStyle get() = largeTextStyle

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_bottom_sheet_dialog, container, false)

        statusView = view.findViewById<View>(R.id.ams_status)
        // The strip is full width, and its height is ThemeConfig.opacity converted with toInt,
        // which drops any fraction.
        statusView?.layoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ThemeConfig.opacity.toInt())

        languageRoot = view.findViewById<RelativeLayout>(R.id.language_root)

        composeView = view.findViewById<ComposeView?>(R.id.bottomMoreCompose)
        // languageRoot is bound before this call, so the content can recolor it; the content gets
        // this fragment so it can read and write the fields above.
        composeView?.setContent(
            { DecompiledContent(MoreSheetContent(this)) }
        )
        return view
    }
}
