/*
 * Draws one row of a category list in Jetpack Compose and picks one of three layouts. When
 * isHighlighted is set, the row is a white box holding a rounded card filled with
 * categoryView.bgMainContainer. Inside that card, showDetails decides two things: whether the
 * title comes before the image and taps call handleArrow, or the image comes first and taps call
 * openCategoryPage. Otherwise the row is plain white with the image first. Colours, text style,
 * shapes, the tablet flag and the image composable all come from the shared
 * AMSCategoryComposeView, and invoke looks up the PageNode for an index and hands it to
 * CategoryItem.
 */
package app.categories

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import app.DrateTor.android.R
import app.modifiers.pressClickEffect
import app.pagedetail.PageNode
import app.utils.handleChange

import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView

/**
 * Holds the category list and the three settings that every row shares, so one instance can serve
 * all rows of a lazy list while only the index changes per call.
 */
class CategoryItemContent(
    private val categories: List<PageNode>,
    private val isHighlighted: Boolean,
    private val categoryView: AMSCategoryComposeView,
    private val showDetails: Boolean
) {
    /**
     * Every branch shows the title (a null title shows as empty, at most 3 lines, ellipsized)
     * beside a 70 dp wide CategoryImage. The branches differ in order, padding, background and
     * which categoryView handler a tap calls.
     */
    @Composable
    private fun CategoryItem(
        category: PageNode,
        index: Int,
        isHighlighted: Boolean,
        categoryView: AMSCategoryComposeView,
        showDetails: Boolean
    ) {
        // Highlighted rows get pressClickEffect on the whole outer box and a card painted with
        // bgMainContainer behind the content.
        if (isHighlighted) {
            // the first item gets a larger top gap
            val topPadding = if (index == 0) 20.dp else 10.dp
            // There is no start or bottom inset and a 16 dp end inset, so rows are separated only
            // by their top gap: 20 dp above the first row and 10 dp above each later one.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .pressClickEffect()
                    .background(color = Color.White)
                    .padding(start = 0.dp, top = topPadding, end = 16.dp, bottom = 0.dp)
            ) {
                // With details on, the title is on the left and the image on the right, and both
                // the card and the image call handleArrow instead of openCategoryPage.
                if (showDetails) {
                    // Because clickable comes after padding, only the area inside the 16/10/10/10
                    // dp inset reacts to taps, not the padding band around it.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                brush = categoryView.bgMainContainer,
                                shape = RoundedCornerShape(10.dp)
                            )
                            .padding(start = 16.dp, top = 10.dp, end = 10.dp, bottom = 10.dp)
                            .clickable {
                                categoryView.handleArrow(category)
                            }
                    ) {

                        // Phones pad the title 30 dp above and below, so a one-line title adds 60
                        // dp to its own height before the card's 20 dp of vertical inset. Tablets
                        // pad only the end.
                        val textPadding: PaddingValues = if (categoryView.isTablet) {
                            PaddingValues(
                                start = 0.dp,
                                top = 0.dp,
                                end = 10.dp,
                                bottom = 0.dp
                            )
                        } else {
                            PaddingValues(
                                start = 0.dp,
                                top = 30.dp,
                                end = 10.dp,
                                bottom = 30.dp
                            )
                        }
                        // remember has no key, so the title is copied in once when this slot first
                        // composes. A later change to category.title reaches the screen only
                        // through the handleChange callback below.
                        var textState by remember {
                            mutableStateOf(category.title ?: "")
                        }
                        // Whatever string handleChange passes to the lambda replaces textState,
                        // and that write recomposes the Text.
                        handleChange(
                            category.title ?: ""
                        ) { e: String ->
                            textState =
                                e
                        }
                        // weight(1f) gives the title all the width left after the 70 dp image, so
                        // a long title wraps to three lines and then ends in an ellipsis instead
                        // of pushing the image out of the row.
                        Text(
                            modifier = Modifier
                                .padding(textPadding)
                                .weight(1f)
                                .align(Alignment.CenterVertically),
                            text = textState,
                            color = categoryView.textColour,
                            style = categoryView.titleStyle,
                            maxLines = 3,
                            overflow = TextOverflow.Ellipsis
                        )

                        // The modifier fixes the image at 70 dp wide, fills the row height and
                        // applies arrowAspectRatio. It draws bgArrow in arrowShape and clips to
                        // that shape.
                        categoryView.CategoryImage(
                            category,
                            Modifier
                                .width(70.dp)
                                .fillMaxHeight()
                                .background(
                                    color = categoryView.bgArrow,
                                    shape = categoryView.arrowShape
                                )
                                .aspectRatio(categoryView.arrowAspectRatio)
                                .clickable {
                                    // The image repeats the card's handleArrow call, so a tap on
                                    // it acts the same as a tap anywhere else in the card.
                                    categoryView.handleArrow(category)
                                }
                                .clip(categoryView.arrowShape)
                                .align(Alignment.CenterVertically)
                        )

                    }
                } else {
                    // Without details the image comes first and the card has a 10 dp start and 16
                    // dp end inset. The card itself has no click handler; only the image, the
                    // title and the arrow open the category page.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                brush = categoryView.bgMainContainer,
                                shape = RoundedCornerShape(10.dp)
                            )
                            .padding(start = 10.dp, top = 10.dp, end = 16.dp, bottom = 10.dp)
                    ) {

                        categoryView.CategoryImage(
                            category,
                            Modifier
                                .width(70.dp)
                                .fillMaxHeight()
                                .background(
                                    color = categoryView.bgArrow,
                                    shape = categoryView.arrowShape
                                )
                                .aspectRatio(categoryView.arrowAspectRatio)
                                .clickable {
                                    categoryView.openCategoryPage(category)
                                }
                                .clip(categoryView.arrowShape)
                                .align(Alignment.CenterVertically)
                        )


                        // On phones the title gets 30 dp above and below and 20 dp at the end,
                        // with no start gap, so it sits directly against the image.
                        var textPadding = PaddingValues(
                            start = 0.dp,
                            top = 30.dp,
                            end = 20.dp,
                            bottom = 30.dp
                        )
                        // Tablets replace that padding with a 16 dp start gap, no vertical padding
                        // and the same 20 dp end gap.
                        if (categoryView.isTablet) {
                            textPadding = PaddingValues(
                                start = 16.dp,
                                top = 0.dp,
                                end = 20.dp,
                                bottom = 0.dp
                            )
                        }

                        // The title is seeded once and updated through handleChange, the same as
                        // in the details layout.
                        var textState by remember {
                            mutableStateOf(category.title ?: "")
                        }
                        handleChange(
                            category.title ?: ""
                        ) { e: String ->
                            textState =
                                e
                        }
                        // clickable follows padding, so on phones the 30 dp above and below the
                        // text does not open the page. weight(1f) leaves room for the image and
                        // the optional arrow.
                        Text(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .padding(textPadding)
                                .clickable {
                                    categoryView.openCategoryPage(category)
                                }
                                .weight(1f),
                            text = textState,
                            color = categoryView.textColour,
                            style = categoryView.titleStyle,
                            maxLines = 3,
                            overflow = TextOverflow.Ellipsis
                        )

                        // The trailing arrow appears only when children is non-null and has at
                        // least one entry. A null or empty list hides it, and the title then takes
                        // all the remaining width.
                        if (!category.children.isNullOrEmpty()) {
                            Box(
                                modifier = Modifier
                                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                                    .align(Alignment.CenterVertically)
                            ) {
                                // The 14 dp arrow is tinted with textColour at half alpha and
                                // opens the same page as the title and the image.
                                Image(
                                    painter = painterResource(R.drawable.ic_arrow_next),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .size(14.dp)
                                        .align(Alignment.CenterEnd)
                                        .clickable {
                                            categoryView.openCategoryPage(category)
                                        },
                                    colorFilter = ColorFilter.tint(
                                        categoryView.textColour.copy(
                                            alpha = 0.5f
                                        )
                                    )
                                )
                            }
                        }
                    }
                }
            }
        } else {
            // Non-highlighted rows have no press effect and no card colour, and every row,
            // including the first, gets a fixed 20 dp top gap.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = Color.White)
                    .padding(
                        start = 0.dp,
                        top = 20.dp,
                        end = 16.dp,
                        bottom = 0.dp
                    )
            ) {

                // The order is image first, as in the undetailed card, but on a white background;
                // showDetails is not read in this branch.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(10.dp)
                        )
                        .align(Alignment.Center)
                ) {
                    categoryView.CategoryImage(
                        category,
                        Modifier
                            .width(70.dp)
                            .fillMaxHeight()
                            .background(
                                color = categoryView.bgArrow,
                                shape = categoryView.arrowShape
                            )
                            .aspectRatio(categoryView.arrowAspectRatio)
                            .clickable {
                                categoryView.openCategoryPage(category)
                            }
                            .clip(categoryView.arrowShape)
                            .align(Alignment.CenterVertically)
                    )

                    // Tablets pad the title 16 dp on both sides with no vertical gap. Phones use
                    // 20 dp above and below plus 16 dp at the end, so a one-line phone title adds
                    // 40 dp to its height.
                    val textPadding: PaddingValues = if (categoryView.isTablet) {
                        PaddingValues(
                            start = 16.dp,
                            top = 0.dp,
                            end = 16.dp,
                            bottom = 0.dp
                        )
                    } else {
                        PaddingValues(
                            start = 0.dp,
                            top = 20.dp,
                            end = 16.dp,
                            bottom = 20.dp
                        )
                    }

                    // The title is seeded once and updated through handleChange, as in the
                    // highlighted layouts.
                    var textState by remember {
                        mutableStateOf(category.title ?: "")
                    }
                    handleChange(
                        category.title ?: ""
                    ) { e: String ->
                        textState =
                            e
                    }
                    // Tapping the title opens the category page like the image does, and the
                    // padding band outside it stays inactive.
                    Text(
                        modifier = Modifier
                            .align(Alignment.CenterVertically)
                            .padding(textPadding)
                            .weight(1f)
                            .clickable {
                                categoryView.openCategoryPage(category)
                            },
                        text = textState,
                        color = categoryView.textColour,
                        style = categoryView.titleStyle,
                        maxLines = 3,
                        overflow = TextOverflow.Ellipsis
                    )

                    // The arrow follows the same rule as above: it shows only when children is
                    // non-null and non-empty.
                    if (!category.children.isNullOrEmpty()) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                        ) {
                            Image(
                                painter = painterResource(R.drawable.ic_arrow_next),
                                contentDescription = "",
                                modifier = Modifier
                                    .size(14.dp)
                                    .align(Alignment.CenterEnd)
                                    .clickable {
                                        categoryView.openCategoryPage(category)
                                    },
                                colorFilter = ColorFilter.tint(
                                    categoryView.textColour.copy(
                                        alpha = 0.5f
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Called once per lazy-list item. index must lie in 0 until categories.size.
     */
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside categories throws IndexOutOfBoundsException, so the caller's item count
        // must match this list.
        val category = categories[index]
        // The stored flags pass through unchanged, so every row built by one instance takes the
        // same layout branch.
        this@CategoryItemContent.CategoryItem(
            category = category,
            index = index,
            isHighlighted = this@CategoryItemContent.isHighlighted,
            categoryView = this@CategoryItemContent.categoryView,
            showDetails = this@CategoryItemContent.showDetails
        )
    }
}
