/*
 * Builds shimmering skeleton layouts in Jetpack Compose that stand in for sections, list items,
 * image grids, chips, headers and whole pages while content loads. Three shared colour fields hold
 * the palette for the current theme mode. Most entry composables call refreshColors first, so the
 * nested pieces drawn in the same pass read current colours; helpers such as gridPreview,
 * bannerPreview, chipListPreview and headerPreview read the fields as last set. Larger previews
 * are built from smaller ones: fullScreenPreview stacks bars and a divider, and drawerPreview
 * repeats sectionPreview or listItemPreview ten times. Two plain functions open restart groups on
 * an explicit composer, and a custom Shape draws centred ovals.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import logging.Logger
import app.theme.AppColors
import theme.FlowLayout
import app.theme.ThemeConfig.ThemeMode
import theme.shimmerEffect

// Shimmering skeleton placeholders shown while content loads.
object SkeletonPreviews {
    /**
     * These three fields are set once when the object is first loaded, using the theme mode at
     * that moment, and are public vars, so they go stale after a theme switch until refreshColors
     * runs again. In DARK mode the bars use gray65 on gray30 with accentRed highlights; any other
     * mode uses gray222, gray249 and white.
     */
    var placeholderColor = if (AppColors.themeMode == ThemeMode.DARK) AppColors.gray65 else AppColors.gray222
    var cardColor = if (AppColors.themeMode == ThemeMode.DARK) AppColors.gray30 else AppColors.gray249
    var shimmerColor = if (AppColors.themeMode == ThemeMode.DARK) AppColors.accentRed else AppColors.white

    // Re-reads the palette for the current theme mode.
    @JvmStatic
    fun refreshColors() {
        // Uses the same three conditionals as the initialisers, so a refresh under an unchanged
        // theme mode leaves the values as they were.
        placeholderColor = if (AppColors.themeMode == ThemeMode.DARK) AppColors.gray65 else AppColors.gray222
        cardColor = if (AppColors.themeMode == ThemeMode.DARK) AppColors.gray30 else AppColors.gray249
        shimmerColor = if (AppColors.themeMode == ThemeMode.DARK) AppColors.accentRed else AppColors.white
    }

    /**
     * Draws a card with a 130dp image block and four text bars: a 114x9dp title, two full-width
     * 7dp lines and a 130x7dp stub. Clipping comes before padding so the outer 5dp side and 10dp
     * bottom margins sit inside the rounded clip, while the shimmerColor fill and 1dp border
     * follow the 10dp corners.
     */
    @Composable
    fun sectionPreview() {
        refreshColors()
        Box(
            Modifier
                .clip(RoundedCornerShape(10.dp))
                .padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 10.dp)
                .wrapContentHeight()
                .background(shimmerColor, RoundedCornerShape(10.dp))
                .border(1.dp, placeholderColor, RoundedCornerShape(10.dp))
        ) {
            Column {
                // In each bar, clip comes before background so the fill takes the rounded corners.
                // shimmerEffect is applied last, after the size is set.
                Box(
                    Modifier
                        .height(130.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(placeholderColor)
                        .shimmerEffect()
                )
                Box(
                    Modifier
                        .padding(start = 10.dp, top = 16.dp, end = 10.dp, bottom = 0.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(placeholderColor)
                        .size(114.dp, 9.dp)
                        .shimmerEffect()
                )
                Box(
                    Modifier
                        .padding(start = 10.dp, top = 13.dp, end = 10.dp, bottom = 0.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(placeholderColor)
                        .height(7.dp)
                        .fillMaxWidth()
                        .shimmerEffect()
                )
                Box(
                    Modifier
                        .padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 0.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(placeholderColor)
                        .height(7.dp)
                        .fillMaxWidth()
                        .shimmerEffect()
                )
                // The 22dp bottom padding is the card's inner bottom margin under the last bar.
                Box(
                    Modifier
                        .padding(start = 10.dp, top = 8.dp, end = 10.dp, bottom = 22.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(placeholderColor)
                        .size(130.dp, 7.dp)
                        .shimmerEffect()
                )
            }
        }
    }

    /**
     * Draws a bordered row card: a weighted column of four text bars on the left and an 80x80dp
     * image square on the right. The 10dp bottom padding comes before the background, so it
     * separates stacked items rather than enlarging the card, and the 14dp padding after the
     * border insets the content.
     */
    @Composable
    fun listItemPreview() {
        refreshColors()
        Box(
            Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 10.dp)
                .background(shimmerColor, RoundedCornerShape(10.dp))
                .border(1.dp, placeholderColor, RoundedCornerShape(10.dp))
                .padding(14.dp)
        ) {
            // The white rounded background belongs to the Row alone and is centred inside the
            // outer box.
            Row(
                Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .align(Alignment.Center)
            ) {
                // weight(1f) gives the text column all width left over after the fixed 80dp
                // square.
                Column(
                    Modifier
                        .padding(start = 0.dp, top = 10.dp, end = 10.dp, bottom = 0.dp)
                        .weight(1f)
                ) {
                    Box(
                        Modifier
                            .padding(bottom = 13.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(placeholderColor)
                            .size(158.dp, 9.dp)
                            .shimmerEffect()
                    )
                    Box(
                        Modifier
                            .padding(bottom = 10.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(placeholderColor)
                            .size(250.dp, 7.dp)
                            .shimmerEffect()
                    )
                    Box(
                        Modifier
                            .padding(bottom = 10.dp)
                            .clip(RoundedCornerShape(3.dp))
                            .background(placeholderColor)
                            .size(250.dp, 7.dp)
                            .shimmerEffect()
                    )
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(3.dp))
                            .background(placeholderColor)
                            .size(195.dp, 7.dp)
                            .shimmerEffect()
                    )
                }
                Box(
                    Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(placeholderColor)
                        .size(80.dp, 80.dp)
                        .shimmerEffect()
                )
            }
        }
    }

    /**
     * Draws a full-width bar of the given height in placeholderColor. Called by
     * aspectRatioSizePreview for style 1 with each list height in dp.
     */
    @Composable
    fun roundedImagePreview(height: Dp, shape: Shape) {
        refreshColors()
        val color = placeholderColor
        Box(
            Modifier
                .height(height)
                .fillMaxWidth()
                .background(color)
                .clip(shape)
                .shimmerEffect()
        )
    }

    /**
     * Shows ten grid cells across a fixed number of columns on a cardColor backdrop with 8dp side
     * padding. GridCells.Fixed requires columns to be greater than zero. With style 1 each cell is
     * a full sectionPreview; any other style gives a 150dp bar clipped to imageShape. aspectRatio
     * only appears in the debug log.
     */
    @Composable
    fun aspectRatioImage(style: Int, aspectRatio: Float, imageShape: Shape, columns: Int) {
        refreshColors()
        Logger.debug("Base Library", "aspectRatio - $aspectRatio")
        // The colour is read once after the refresh and captured by every grid item.
        val color = placeholderColor
        Box(
            Modifier
                .fillMaxSize()
                .background(cardColor)
                .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
        ) {
            LazyVerticalGrid(columns = GridCells.Fixed(columns)) {
                items(10) {
                    if (style == 1) {
                        sectionPreview()
                    } else {
                        Box(
                            Modifier
                                .padding(5.dp)
                                .height(150.dp)
                                .fillMaxWidth()
                                .clip(imageShape)
                                .background(color)
                                .shimmerEffect()
                        )
                    }
                }
            }
        }
    }

    /**
     * Wraps aspectRatioSizePreview in a full-size cardColor box with 16dp padding, refreshing
     * colours before the nested preview reads them.
     */
    @Composable
    fun aspectRatioImageCard(style: Int, aspectRatio: Float, imageShape: Shape) {
        refreshColors()
        Box(
            Modifier
                .fillMaxSize()
                .background(cardColor)
                .padding(16.dp)
        ) {
            aspectRatioSizePreview(style, aspectRatio, imageShape)
        }
    }

    /**
     * Two bars of equal weight, each 167dp tall. Each has 5dp horizontal padding, so with the
     * row's 11dp insets the gap between the bars is 10dp. Reads placeholderColor without
     * refreshing it.
     */
    @Composable
    fun loadingPlaceholder() {
        Row(Modifier.padding(start = 11.dp, top = 0.dp, end = 11.dp, bottom = 0.dp)) {
            Box(
                Modifier
                    .padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(placeholderColor)
                    .height(167.dp)
                    .weight(1f)
                    .shimmerEffect()
            )
            Box(
                Modifier
                    .padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(placeholderColor)
                    .height(167.dp)
                    .weight(1f)
                    .shimmerEffect()
            )
        }
    }

    /**
     * Lists ten bars whose heights in dp come from a fixed list. style picks the per-item insets
     * and an optional item background. For example, style 3 gives 39dp on each side, a 16dp top
     * inset and a shimmerColor card with 5dp vertical margins around each bar. Values other than 1
     * to 5 keep the defaults of 28dp start and 30dp end.
     */
    @Composable
    fun aspectRatioSizePreview(style: Int, aspectRatio: Float, imageShape: Shape) {
        refreshColors()
        val color = placeholderColor
        Logger.debug("Base Library", "aspect Ratio - $aspectRatio")
        // Each of the ten values becomes one lazy item, and its height in dp, for example 63
        // becomes a 63dp bar.
        val heights = SnapshotStateList<Int>()
        heights.addAll(listOf(63, 117, 99, 141, 106, 71, 120, 89, 114, 141))
        var startInset = 28.dp
        var endInset = 30.dp
        var topInset = 0.dp
        var bottomInset = 0.dp
        // Defaults used when style matches no branch; style 1 sets the same values explicitly.
        var itemModifier: Modifier = Modifier.fillMaxWidth()
        when (style) {
            1 -> {
                startInset = 28.dp
                endInset = 30.dp
            }
            2 -> {
                startInset = 4.dp
                endInset = 16.dp
                topInset = 16.dp
            }
            3 -> {
                startInset = 39.dp
                endInset = 39.dp
                topInset = 16.dp
                itemModifier = Modifier
                    .padding(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 5.dp)
                    .background(shimmerColor, RoundedCornerShape(10.dp))
                    .fillMaxWidth()
            }
            // Styles 4 and 5 share one layout: 10dp on every inset but the 16dp top, plus a 5dp
            // margin around each item card.
            4, 5 -> {
                startInset = 10.dp
                endInset = 10.dp
                topInset = 16.dp
                bottomInset = 10.dp
                itemModifier = Modifier
                    .padding(5.dp)
                    .background(shimmerColor, RoundedCornerShape(10.dp))
                    .fillMaxWidth()
            }
        }
        LazyColumn {
            items(heights) { height ->
                Column(itemModifier.padding(start = startInset, top = topInset, end = endInset, bottom = bottomInset)) {
                    // Style 1 delegates to roundedImagePreview; other styles draw the bar here,
                    // clipping to imageShape before the fill.
                    if (style == 1) {
                        roundedImagePreview(height.dp, imageShape)
                    } else {
                        Box(
                            Modifier
                                .height(height.dp)
                                .fillMaxWidth()
                                .clip(imageShape)
                                .background(color)
                                .shimmerEffect()
                        )
                    }
                }
            }
        }
    }

    /**
     * Lists ten rounded bars using the same height list as aspectRatioSizePreview. Style 2
     * switches to 35dp insets on both sides, a 16dp top inset and a shimmerColor card per item;
     * any other value keeps 23dp start and 35dp end with no card. Reads colours without
     * refreshing, so it relies on a caller such as itemCardPreview.
     */
    @Composable
    fun gridPreview(style: Int) {
        val color = placeholderColor
        val heights = SnapshotStateList<Int>()
        heights.addAll(listOf(63, 117, 99, 141, 106, 71, 120, 89, 114, 141))
        var startInset = 23.dp
        var endInset = 35.dp
        var topInset = 0.dp
        var itemModifier: Modifier = Modifier.fillMaxWidth()
        if (style == 2) {
            startInset = 35.dp
            endInset = 35.dp
            topInset = 16.dp
            itemModifier = Modifier
                .padding(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 5.dp)
                .background(shimmerColor, RoundedCornerShape(10.dp))
                .fillMaxWidth()
        }
        LazyColumn {
            items(heights) { height ->
                Box(itemModifier.padding(start = startInset, top = topInset, end = endInset, bottom = 0.dp)) {
                    Box(
                        Modifier
                            .height(height.dp)
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(10.dp))
                            .background(color)
                            .shimmerEffect()
                    )
                }
            }
        }
    }

    /**
     * Refreshes colours, then frames gridPreview in a full-size cardColor box with 20dp padding.
     * This is also the skeleton drawn by showPlaceholder.
     */
    @Composable
    fun itemCardPreview(style: Int) {
        refreshColors()
        Box(
            Modifier
                .fillMaxSize()
                .background(cardColor)
                .padding(20.dp)
        ) {
            Column {
                gridPreview(style)
            }
        }
    }

    /**
     * Stacks a centred heading bar inset 79dp on each side, three full-width 9dp lines with 13dp
     * gaps, and a last line inset 46dp on each side. Reads placeholderColor as last set.
     */
    @Composable
    fun iconRowPreview() {
        Column(Modifier.padding(start = 16.dp, top = 33.dp, end = 16.dp, bottom = 33.dp)) {
            Box(Modifier.align(Alignment.CenterHorizontally)) {
                Box(
                    Modifier
                        .padding(start = 79.dp, top = 0.dp, end = 79.dp, bottom = 20.dp)
                        .clip(RoundedCornerShape(6.dp))
                        .background(placeholderColor)
                        .height(11.dp)
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .shimmerEffect()
                )
            }
            Box(
                Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 13.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(placeholderColor)
                    .height(9.dp)
                    .fillMaxWidth()
                    .shimmerEffect()
            )
            Box(
                Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 13.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(placeholderColor)
                    .height(9.dp)
                    .fillMaxWidth()
                    .shimmerEffect()
            )
            Box(
                Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 13.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(placeholderColor)
                    .height(9.dp)
                    .fillMaxWidth()
                    .shimmerEffect()
            )
            Box(
                Modifier
                    .padding(start = 46.dp, top = 0.dp, end = 46.dp, bottom = 0.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(placeholderColor)
                    .height(9.dp)
                    .fillMaxWidth()
                    .shimmerEffect()
            )
        }
    }

    /**
     * A single 257dp full-width block, used as the large middle block in fullScreenPreview.
     */
    @Composable
    fun dividerPreview() {
        refreshColors()
        Box(
            Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(placeholderColor)
                .height(257.dp)
                .fillMaxWidth()
                .shimmerEffect()
        )
    }

    /**
     * Full-width 9dp bar. wideSpacerPreview and mediumSpacerPreview differ from it only in their
     * fixed widths of 250dp and 185dp, and the medium one also in its 11dp height and 6dp corners.
     */
    @Composable
    fun smallSpacerPreview() {
        refreshColors()
        Box(
            Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(placeholderColor)
                .height(9.dp)
                .fillMaxWidth()
                .shimmerEffect()
        )
    }

    @Composable
    fun wideSpacerPreview() {
        refreshColors()
        Box(
            Modifier
                .clip(RoundedCornerShape(4.dp))
                .background(placeholderColor)
                .height(9.dp)
                .width(250.dp)
                .shimmerEffect()
        )
    }

    @Composable
    fun mediumSpacerPreview() {
        refreshColors()
        Box(
            Modifier
                .clip(RoundedCornerShape(6.dp))
                .background(placeholderColor)
                .height(11.dp)
                .width(185.dp)
                .shimmerEffect()
        )
    }

    /**
     * Lays out 24 rounded chips, each 30dp tall, with the widths in dp taken in list order, inside
     * FlowLayout.Layout on a white background. Does not refresh colours.
     */
    @Composable
    fun chipListPreview() {
        val chipWidths = SnapshotStateList<Int>()
        chipWidths.addAll(
            listOf(
                72, 82, 82, 88, 88, 122, 56, 84, 109, 97, 84, 85,
                72, 82, 82, 88, 88, 119, 56, 84, 109, 97, 87, 81
            )
        )
        FlowLayout.Layout(Modifier.background(Color.White), Alignment.Start, 10.dp, 10.dp) {
            chipWidths.forEach { width ->
                Box(
                    Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(placeholderColor)
                        .size(width.dp, 30.dp)
                        .shimmerEffect()
                )
            }
        }
    }

    /**
     * Lists ten rounded bars with the shared height list, inset 24dp at the start and 35dp at the
     * end. topInset is passed as both top and bottom padding, so items touch vertically.
     */
    @Composable
    fun bannerPreview() {
        val heights = SnapshotStateList<Int>()
        heights.addAll(listOf(63, 117, 99, 141, 106, 71, 120, 89, 114, 141))
        val startInset = 24.dp
        val endInset = 35.dp
        val topInset = 0.dp
        LazyColumn {
            items(heights) { height ->
                Box(
                    Modifier
                        .padding(start = startInset, top = topInset, end = endInset, bottom = topInset)
                        .height(height.dp)
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                        .background(placeholderColor)
                        .shimmerEffect()
                )
            }
        }
    }

    /**
     * Refreshes colours and frames one of two skeletons in a cardColor box with 20dp padding: the
     * bar list when expanded is false, the chip layout when it is true.
     */
    @Composable
    fun toggleSection(expanded: Boolean) {
        refreshColors()
        Box(
            Modifier
                .fillMaxSize()
                .background(cardColor)
                .padding(20.dp)
        ) {
            Column {
                if (!expanded) {
                    bannerPreview()
                } else {
                    chipListPreview()
                }
            }
        }
    }

    /**
     * A header row on shimmerColor. The first bar sits in a weight(1f) box that takes the free
     * width, which pushes the three 27x12dp bars to the end. The 13dp end padding on the first two
     * of those sets the gaps between them.
     */
    @Composable
    fun headerPreview() {
        Row(
            Modifier
                .background(shimmerColor)
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 24.dp)
                .fillMaxWidth()
        ) {
            Box(Modifier.weight(1f)) {
                Box(
                    Modifier
                        .clip(RoundedCornerShape(6.dp))
                        .background(placeholderColor)
                        .size(80.dp, 12.dp)
                        .shimmerEffect()
                )
            }
            Box(
                Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 13.dp, bottom = 0.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(placeholderColor)
                    .size(27.dp, 12.dp)
                    .shimmerEffect()
            )
            Box(
                Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 13.dp, bottom = 0.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(placeholderColor)
                    .size(27.dp, 12.dp)
                    .shimmerEffect()
            )
            Box(
                Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(placeholderColor)
                    .size(27.dp, 12.dp)
                    .shimmerEffect()
            )
        }
    }

    /**
     * Stacks the header, a 281dp full-width banner block, the heading-and-lines block and the
     * two-bar row on a cardColor column. No refresh happens here, so the colours are whatever the
     * fields last held.
     */
    @Composable
    fun screenPreview() {
        Column(Modifier.background(cardColor)) {
            headerPreview()
            Box(
                Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                    .background(placeholderColor)
                    .height(281.dp)
                    .fillMaxWidth()
                    .shimmerEffect()
            )
            iconRowPreview()
            loadingPlaceholder()
        }
    }

    /**
     * Refreshes colours, then builds a page skeleton top-centred in a cardColor box: heading and
     * text bars, the 257dp divider block, more text bars and a row of three 115dp tiles. This is
     * the view shown by showProgress.
     */
    @Composable
    fun fullScreenPreview() {
        refreshColors()
        Box(
            Modifier
                .fillMaxSize()
                .background(cardColor)
                .padding(start = 16.dp, top = 27.dp, end = 16.dp, bottom = 16.dp)
        ) {
            Column(Modifier.align(Alignment.TopCenter)) {
                mediumSpacerPreview()
                // A Spacer with padding(10.dp) has padding on both sides and no content, so it
                // adds a 20dp gap in the column; the 7dp spacers add 14dp.
                Spacer(Modifier.padding(10.dp))
                smallSpacerPreview()
                Spacer(Modifier.padding(7.dp))
                smallSpacerPreview()
                Spacer(Modifier.padding(7.dp))
                wideSpacerPreview()
                Spacer(Modifier.padding(10.dp))
                dividerPreview()
                Spacer(Modifier.padding(10.dp))
                smallSpacerPreview()
                Spacer(Modifier.padding(7.dp))
                smallSpacerPreview()
                Spacer(Modifier.padding(7.dp))
                smallSpacerPreview()
                Spacer(Modifier.padding(7.dp))
                smallSpacerPreview()
                Spacer(Modifier.padding(7.dp))
                wideSpacerPreview()
                Spacer(Modifier.padding(10.dp))
                Row(
                    Modifier
                        .height(115.dp)
                        .fillMaxWidth()
                ) {
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(placeholderColor)
                            .height(115.dp)
                            .weight(1f)
                            .shimmerEffect()
                    )
                    // The 5dp padding spacers between the equal-weight tiles each leave a 10dp
                    // gap, and the three tiles share the remaining width equally.
                    Spacer(Modifier.padding(5.dp))
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(placeholderColor)
                            .height(115.dp)
                            .weight(1f)
                            .shimmerEffect()
                    )
                    Spacer(Modifier.padding(5.dp))
                    Box(
                        Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(placeholderColor)
                            .height(115.dp)
                            .weight(1f)
                            .shimmerEffect()
                    )
                }
            }
        }
    }

    /**
     * Refreshes colours, then shows ten items: as a two-column grid of section cards when expanded
     * is true, or as a vertical list of row cards otherwise. The 5dp side and 10dp bottom padding
     * come after the cardColor fill, so they inset the content.
     */
    @Composable
    fun drawerPreview(expanded: Boolean) {
        refreshColors()
        Box(
            Modifier
                .fillMaxSize()
                .background(cardColor)
                .padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 10.dp)
        ) {
            Column {
                if (expanded) {
                    LazyVerticalGrid(columns = GridCells.Fixed(2), modifier = Modifier.fillMaxSize()) {
                        items(10) {
                            sectionPreview()
                        }
                    }
                } else {
                    LazyColumn {
                        items(10) {
                            listItemPreview()
                        }
                    }
                }
            }
        }
    }

    // The page detail's loader and skeleton as its singletons call them (app.pagedetail.PageContentComposables,
    // PageFooterComposables), with the decompiled composer: the loader is the page's full-screen preview, the
    // skeleton the item card preview of the given style.
    fun showProgress(composer: s0.j_2, changed: Int) {
        // Opens a restart group with a fixed key on composer.composer and draws fullScreenPreview
        // through composition.withComposer before closing the group. If endRestartGroup returns a
        // scope, that scope is given a lambda that calls showProgress again with the composer
        // Compose supplies, wrapped the same way, and changed with its lowest bit set.
        val scoped = composer.composer.startRestartGroup(1839513203)
        composition.withComposer(scoped) { fullScreenPreview() }
        scoped.endRestartGroup()?.updateScope { c, _ -> showProgress(s0.j_2(c), changed or 1) }
    }

    /**
     * Uses the same restart pattern as showProgress with a key one higher, so the two groups do
     * not share a key. The re-run passes the same style to itemCardPreview.
     */
    fun showPlaceholder(style: Int, composer: s0.j_2, changed: Int) {
        val scoped = composer.composer.startRestartGroup(1839513204)
        composition.withComposer(scoped) { itemCardPreview(style) }
        scoped.endRestartGroup()?.updateScope { c, _ -> showPlaceholder(style, s0.j_2(c), changed or 1) }
    }

    // Largest oval with the given width/height ratio, centred in the bounds.
    class AspectRatioOvalShape(@JvmField val aspectRatio: Float) : Shape {
        /**
         * Fits the oval to whichever side is limiting and centres it. For example, with bounds of
         * 300x100 and ratio 2, 300/2 = 150 is greater than 100, so the height is 100 and the width
         * 200, giving the rect (50, 0, 250, 100). With bounds of 200x100 the division gives
         * exactly 100, so the else branch keeps width 200 and height 100.
         */
        override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
            val ovalHeight: Float
            val ovalWidth: Float
            // Height is the tighter side when the full width would need more height than is
            // available; otherwise the width fills the bounds and the height follows from the
            // ratio.
            if (size.width / aspectRatio > size.height) {
                ovalHeight = size.height
                ovalWidth = aspectRatio * ovalHeight
            } else {
                ovalWidth = size.width
                ovalHeight = ovalWidth / aspectRatio
            }
            val path = Path()
            path.addOval(
                Rect(
                    (size.width - ovalWidth) / 2.0f,
                    (size.height - ovalHeight) / 2.0f,
                    (size.width + ovalWidth) / 2.0f,
                    (size.height + ovalHeight) / 2.0f
                )
            )
            // A Generic outline is used because an oval path is neither a rectangle nor a rounded
            // rectangle.
            return Outline.Generic(path)
        }
    }
}
