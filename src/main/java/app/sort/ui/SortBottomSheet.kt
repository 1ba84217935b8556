/*
 * Shows a bottom-sheet dialog that lists sort choices supplied from outside and reports the user's
 * pick through a listener. A caller sets sortData and listener before showing it. onCreateView
 * hosts a Compose tree whose root, SortContent, draws a header with a title and a close button,
 * then a divider, then one SortOptionRow per option. Tapping a row sends that option's name and id
 * to the listener and dismisses the sheet, and the close button dismisses it and notifies the
 * listener. The DialogFragment dismissal path also reaches onDismiss, which notifies the listener
 * as well.
 */
package app.sort.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.DrateTor.android.R
import app.common.bindText
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.ThemeConfig

import c0.f1_2

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.util.HashMap

class SortBottomSheet : BottomSheetDialogFragment() {
    /**
     * A plain property, not Compose state, so assigning it after the content has composed does not
     * by itself redraw the list; a null value or a null or empty options list leaves only the
     * header and divider.
     */
    var sortData: SortState? = null
    /**
     * Every callback goes through a safe call, so with no listener, taps still dismiss the sheet
     * but report nothing.
     */
    var listener: SortListener? = null

    val optionCache = HashMap<Int, SortOption>()

    /**
     * Each colour is fixed once, when the instance is constructed, from the theme mode at that
     * moment, so a later theme switch only shows in a new sheet; the AppColors value is converted
     * to ULong to build the Compose Color.
     */
    val titleColor: Color = Color((if(AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.white else AppColors.gray31).toULong())
    val valueColor: Color = Color((if(AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.white else AppColors.secondaryText).toULong())
    val headerColor: Color = Color((if(AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.black else AppColors.white).toULong())
    val iconColor: Color = Color((if(AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.gray128 else AppColors.gray176).toULong())
    val closeButtonColor: Color = Color((if(AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.gray128 else AppColors.gray176).toULong())
    val borderColor: Color = Color((if(AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.gray128 else AppColors.gray176).toULong())
    val checkedItemColor: Color = Color((if(AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.white else AppColors.gray31).toULong())
    val checkColor: Color = Color((if(AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.gray30 else AppColors.white).toULong())
    val separatorColor: Color = Color((if(AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.gray111 else AppColors.dividerLight).toULong())

    val headerTextStyle: TextStyle = TextStyle(
        fontFamily = AppFonts.baseFontFamily,
        fontSize = 16.sp,
        fontWeight = FontWeight.y
    )

    /**
     * Reuses the header's font family but at 14sp, so the two styles change family together.
     */
    val itemTextStyle: TextStyle = TextStyle(
        fontFamily = headerTextStyle.fontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.v
    )

    @Composable
    fun SortOptionRow(id: Int, text: String, checked: Boolean) {
        Row(modifier = Modifier
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 42.dp)
            .fillMaxWidth()
            .clickable {
                // The choice is reported before dismiss(), so the listener sees onOptionClick
                // ahead of the onSheetClosed call that dismissal triggers.
                listener?.onOptionClick(text, id)
                dismiss()
            },
            verticalAlignment = Alignment.i
        ) {
            // The handler is a no-op, so selection only happens through the row's clickable, and
            // checked comes straight from the option's sortCheck.
            CheckItem(checked = checked, onCheckedChange = {})
            // The label is held in remembered state seeded from text; bindText receives a setter
            // that overwrites it, so the row shows whatever value was last set, starting from
            // text.
            val state = remember { mutableStateOf(text) }
            val onTextChange = remember(state) { { value: String -> state.value = value } }
            bindText(text, onTextChange)
            Text(
                text = state.value,
                modifier = f1_2.b(Modifier.padding(start = 10.dp)),
                color = valueColor,
                style = itemTextStyle
            )
        }
    }

    @Composable
    fun SortContent() {
        // Only the top corners are rounded (20dp), so the sheet meets the bottom edge of the
        // screen squarely.
        Box(modifier = Modifier
            .background(headerColor, RoundedCornerShape(
                topStart = 20.dp, topEnd = 20.dp, bottomStart = 0.dp, bottomEnd = 0.dp
            ))
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.7.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.k
            ) {
                Box(modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .fillMaxWidth()
                    .padding(bottom = 12.3.dp)
                ) {
                    // Same state-plus-bindText pattern as the rows, seeded with the fixed "Sort
                    // by" title.
                    val state = remember { mutableStateOf("Sort by") }
                    val onTextChange = remember(state) { { value: String -> state.value = value } }
                    bindText("Sort by", onTextChange)
                    Text(
                        text = state.value,
                        modifier = Modifier
                            .align(Alignment.TopStart),
                        color = titleColor,
                        style = headerTextStyle
                    )
                    Box(modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .background(closeButtonColor.copy(alpha = 0.4f), CircleShape)
                        .clip(RoundedCornerShape(7.dp))
                        .clickable {
                            // Dismissing first and then calling onSheetClosed directly means the
                            // listener is notified here as well as from onDismiss.
                            dismiss()
                            listener?.onSheetClosed()
                        }
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_close),
                            contentDescription = "",
                            modifier = Modifier
                                .size(22.dp, 22.dp)
                                .padding(vertical = 6.dp)
                                .align(Alignment.TopEnd),
                            colorFilter = ColorFilter.tint(iconColor)
                        )
                    }
                }
                // Divider line below the header
                Box(
                    modifier = Modifier
                        .padding(bottom = 30.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(separatorColor)
                )

                // Rows are built only for a non-null, non-empty list, in list order; a null
                // sortName shows as an empty label.
                sortData?.options?.let {
                    if (it.isNotEmpty()) {
                        sortData?.options!!.forEach { data ->
                            SortOptionRow(data.sortId, data.sortName.orEmpty(), data.sortCheck)
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun CheckItem(
        modifier: Modifier = Modifier,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit
    ) {
        Box(
            modifier = modifier
                .size(20.dp)
                .background(
                    color = if (checked) checkedItemColor else Color.g,
                    shape = CircleShape
                )
                .border(if (checked) 0.dp else 1.dp, borderColor, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            if (checked) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = null,
                    tint = checkColor,
                    modifier = Modifier.size(14.dp)
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStyle has to run in onCreate because the dialog, and therefore its theme, is created
        // after this and before onCreateView.
        super.onCreate(savedInstanceState)
        // Set the style for this BottomSheetDialogFragment
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the view tree's lifecycle owner is destroyed,
            // rather than disposing it when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                SortContent()
            }
        }
    }

    // When the BottomSheet is dismissed, notify the listener
    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told before the base class finishes its own dismissal handling.
        listener?.onSheetClosed()
        super.onDismiss(dialog)
    }
}
