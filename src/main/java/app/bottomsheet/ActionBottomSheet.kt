/*
 * Shows one of four Compose-drawn confirmation sheets inside a Material bottom sheet dialog. The
 * "bottom_sheet" argument picks the sheet: language, delete, logout or settings. The caller may
 * set labels to replace the default texts and pendingJob to be told about confirmation and
 * dismissal. onCreateView builds the gradient brush first and then sets the Compose content that
 * routes to the matching composable. Each button posts a result under "onBottomSheetClosed" on the
 * activity's fragment manager; confirm buttons also call pendingJob.onConfirm, then the sheet
 * dismisses itself, and onDismiss forwards the dismissal to pendingJob.onDismissed.
 */
package app.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.theme.AppColors
import app.theme.AppFonts
import app.theme.ThemeConfig
import app.theme.BrushFactory
import app.localization.resolveText
import app.logging.Logger
import app.utils.AppUiUtils
import app.DrateTor.android.R

/**
 * A DialogFragment, so the system can re-create it through its no-argument constructor. Only the
 * Bundle arguments survive that. The mutable properties below are not stored in arguments, so a
 * re-created sheet starts with a null pendingJob and default labels.
 */
class ActionBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Optional listener. onConfirm is called only from the confirm buttons, and onDismissed is
     * called from onDismiss on every dismissal. A null value simply skips both calls, so the sheet
     * still posts its fragment result and closes.
     */
    var pendingJob: DialogCallbacks? = null
    /**
     * lateinit, so any read before onCreateView assigns it throws. The composables can read it
     * safely only because setContent runs after the assignment in onCreateView.
     */
    lateinit var btnBackgroundColor: Brush
    /**
     * Optional overrides for title, message and button texts. Each null field falls back to a
     * per-sheet default string. The settings sheet never reads this object.
     */
    var labels: DialogTexts = DialogTexts()

    /**
     * This and the four colour fields below are chosen once, when the fragment instance is
     * constructed, by reading AppColors.themeMode. A theme switch while the sheet is open does not
     * change them. Only DARK picks the first colour; every other mode picks the second.
     */
    val backgroundColor =
        if (AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.gray30
        else AppColors.white

    val titleColor =
        if (AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.white
        else AppColors.gray26

    val messageColor =
        if (AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.gray207
        else AppColors.gray111

    val borderColor =
        if (AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.gray207
        else AppColors.gray176

    val buttonTextColor =
        if (AppColors.themeMode == ThemeConfig.ThemeMode.DARK) AppColors.gray207
        else AppColors.secondaryGray

    /**
     * Built at construction, so its colour is whatever AppColors.getTextColor returned then. Where
     * a Text also passes color or fontSize directly, those values take precedence over this style.
     */
    val switchLabelStyle = TextStyle(
        color = AppColors.getTextColor(),
        fontSize = 20.sp,
        fontWeight = l2.b0.t,
        fontFamily = AppFonts.baseFontFamily
    )

    /**
     * Carries no font size, so each caller sets the size. The settings sheet passes its own
     * colour, which replaces the colour captured here.
     */
    val descriptionStyle = TextStyle(
        color = AppColors.getTextColor(),
        fontWeight = l2.b0.q,
        fontFamily = AppFonts.baseFontFamily
    )

    /**
     * Applies the sheet theme before the dialog exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is created in onCreateDialog, which comes after
        // onCreate. Moving this later would leave the dialog on the default bottom-sheet theme.
        setStyle(
            STYLE_NORMAL,
            R.style.AppBottomSheetDialogTheme
        )

    }

    /**
     * Returns a bare ComposeView instead of inflating a layout; everything visible is drawn by the
     * composables below.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            val view = ComposeView(requireContext()).apply {
                // Ties disposal of the composition to the destruction of the fragment's view
                // lifecycle. That way the remembered text states are dropped together with the
                // view, not kept until the window detaches.
                setViewCompositionStrategy(
                    ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
            }

            // Must run before setContent. Every confirm button that paints with btnBackgroundColor
            // reads the lateinit brush during composition.
            val theme = ThemeConfig.getFirstThemeColor()
            // Gradient built from white, gray26 and the first theme colour. The order and mixing
            // are decided by AppColors.gradientColors. Language, logout and settings paint their
            // confirm buttons with it; delete does not.
            btnBackgroundColor = BrushFactory.fromColors(
                AppColors.gradientColors(AppColors.white, AppColors.gray26, theme)
            )

            // The lambda runs on first composition, after onCreateView has returned, and again on
            // recomposition.
            view.setContent {

                // A missing arguments bundle or a missing key both become an empty string.
                val popupType = arguments?.getString("bottom_sheet") ?: ""

                // Any value other than the four listed matches no branch, so the dialog opens with
                // an empty body. For example, "Delete" with a capital letter shows nothing,
                // because the match is exact and case-sensitive.
                when (popupType) {

                    "language" -> languageContent()
                    "delete" -> deleteAccountContent()
                    "logout" -> logoutContent()
                    "settings" -> settingsContent()
                }
            }
            return view

        }

        /**
         * Two-button sheet. Cancel posts actionType "cancel" and closes. Continue posts
         * "continue", calls pendingJob.onConfirm and closes. The heading and description follow
         * the RTL setting for alignment.
         */
        @Composable
        fun languageContent() {
            // Only the top corners are rounded (10dp), so the sheet meets the bottom edge of the
            // screen squarely. The other three sheets use the same shape.
            Column(
                modifier = Modifier
                    .background(
                        backgroundColor,
                        RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
            ) {
                // Sits inside the composable, so it logs on every recomposition, not only once
                // when the sheet opens.
                Logger.d("ValueOfLanguagePop", "---------------------------->")
                // With the text direction fixed to Ltr, TextAlign.End means right-aligned. In an
                // RTL layout the heading and description move to the right edge, but characters
                // are still laid out left to right.
                val alignStyle = TextStyle(
                    textAlign = if (ThemeConfig.isRtlLayout) TextAlign.End else TextAlign.Start,
                    textDirection = TextDirection.Ltr
                )

                // Heading
                var language by remember {
                    // remember has no key, so this first value is kept across recompositions. A
                    // later change to labels.title does not reset it; only the resolveText
                    // callback below updates it.
                    mutableStateOf(labels.title ?: getString(R.string.confirm_change))
                }
                // Called on every recomposition with the current label or the fallback. Until
                // resolveText invokes the callback, the text shown is the unresolved fallback set
                // just above.
                resolveText(labels.title ?: getString(R.string.confirm_change)) { language = it }

                // The explicit colour, size, weight and font are merged on top of alignStyle,
                // which supplies only alignment and direction.
                Text(
                    text = language,
                    modifier = Modifier.padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 0.dp),
                    color = titleColor,
                    fontSize = 20.sp,
                    fontWeight = l2.b0.y,
                    fontFamily = AppFonts.headingFontFamily,
                    style = alignStyle
                )

                // Description
                var desc by remember {
                    // Same pattern as the heading: a null message falls back to the
                    // language_dialog_desc string resource.
                    mutableStateOf(labels.message ?: getString(R.string.language_dialog_desc))
                }
                resolveText(labels.message ?: getString(R.string.language_dialog_desc)) { desc = it }

                Text(
                    text = desc,
                    modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 0.dp),
                    color = messageColor,
                    fontSize = 12.sp,
                    fontWeight = l2.b0.w,
                    fontFamily = AppFonts.headingFontFamily,
                    style = alignStyle
                )

                // Buttons row
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 44.dp)
                ) {

                    // Cancel button
                    Row(
                        modifier = Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 4.85.dp, bottom = 0.dp)
                            .border(BorderStroke(1.dp, borderColor), RoundedCornerShape(6.dp))
                            .clip(RoundedCornerShape(6.dp))
                            .weight(1f)
                            .clickable {
                                // Haptic feedback is played before the result is posted, so it
                                // fires even though the sheet closes right after.
                                AppUiUtils.callHapticFeedback(requireActivity())
                                // The result goes to the activity's fragment manager, not to a
                                // parent fragment's. A listener must be registered there under
                                // this exact key. isSelect is true for every button, so only
                                // actionType tells them apart.
                                requireActivity().supportFragmentManager.setFragmentResult(
                                    "onBottomSheetClosed", bundleOf("isSelect" to true, "actionType" to "cancel")
                                )
                                // dismiss() leads to onDismiss, which calls
                                // pendingJob.onDismissed. Cancel therefore produces a "cancel"
                                // result and onDismissed, but never onConfirm.
                                dismiss()
                            }
                    ) {
                        // Declared inside the button's content lambda, so this state belongs to
                        // the button and stays across recompositions of the row.
                        var cancelText by remember {
                            mutableStateOf(labels.negativeText ?: getString(R.string.cancel))
                        }
                        resolveText(labels.negativeText ?: getString(R.string.cancel)) { cancelText = it }

                        Text(
                            text = cancelText,
                            modifier = Modifier
                                .padding(vertical = 11.3.dp)
                                .fillMaxWidth(),
                            color = buttonTextColor,
                            fontSize = 16.sp,
                            fontWeight = l2.b0.w,
                            fontFamily = AppFonts.headingFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }

                    // Continue button
                    val continueStyle = TextStyle(
                        color = AppColors.toColor(ThemeConfig.themeColors?.colors?.get(0)),
                        fontSize = 16.sp,
                        fontWeight = l2.b0.w,
                        fontFamily = AppFonts.baseFontFamily
                    )

                    // Both buttons take weight 1f, so they split the row width equally. With
                    // 4.85dp of inner padding on each side, the gap between them is 9.7dp.
                    // Clipping before background and clickable keeps the gradient and the ripple
                    // inside the 6dp rounded corners.
                    Box(
                        modifier = Modifier
                            .padding(start = 4.85.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                            .weight(1f)
                            .clip(RoundedCornerShape(6.dp))
                            .background(
                                brush = btnBackgroundColor,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .clickable {
                                // The result is posted before onConfirm runs, so a result listener
                                // and the pendingJob callback both see this choice. Their relative
                                // timing is decided by the fragment manager.
                                requireActivity().supportFragmentManager.setFragmentResult(
                                    "onBottomSheetClosed", bundleOf("isSelect" to true, "actionType" to "continue")
                                )
                                // Called before dismiss, so on this path pendingJob gets onConfirm
                                // first and onDismissed second.
                                pendingJob?.onConfirm()
                                dismiss()
                            }
                    ) {
                        var continueText by remember {
                            // A null positiveText falls back to the continu string resource, read
                            // with the fragment's getString, which needs the fragment to be
                            // attached.
                            mutableStateOf(labels.positiveText ?: getString(R.string.continu))
                        }
                        resolveText(labels.positiveText ?: getString(R.string.continu)) { continueText = it }

                        Text(
                            text = continueText,
                            modifier = Modifier
                                .padding(vertical = 11.3.dp)
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = continueStyle
                        )
                    }
                }
            }
        }


        /**
         * Destructive variant. Cancel posts "cancel"; the delete button posts "delete", calls
         * onConfirm and closes. Defaults for the title and button label are hard-coded strings
         * instead of resources, and no RTL alignment style is applied here.
         */
        @Composable
        fun deleteAccountContent() {
            Column(
                modifier = Modifier
                    .background(
                        backgroundColor,
                        RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
            ) {
                // Heading
                var headingText by remember { mutableStateOf(labels.title ?: "Delete account?") }
                // Runs on each recomposition with the current title or the literal fallback. The
                // remembered value only changes through this callback.
                resolveText(labels.title ?: "Delete account?") { headingText = it }
                Text(
                    text = headingText,
                    modifier = Modifier.padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 0.dp),
                    color = titleColor,
                    fontSize = 20.sp,
                    fontWeight = l2.b0.y,
                    fontFamily = AppFonts.headingFontFamily
                )

                // Description
                var descText by remember {
                    // A null message falls back to the delete_account_message string resource.
                    mutableStateOf(labels.message ?: getString(R.string.delete_account_message))
                }
                resolveText(labels.message ?: getString(R.string.delete_account_message)) { descText = it }
                // With no alignment style given, this text uses the default start alignment of the
                // current layout direction.
                Text(
                    text = descText,
                    modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 0.dp),
                    color = messageColor,
                    fontSize = 12.sp,
                    fontWeight = l2.b0.w,
                    fontFamily = AppFonts.headingFontFamily
                )

                // Buttons row
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 44.dp)
                ) {
                    // Cancel button
                    Row(
                        modifier = Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 4.85.dp, bottom = 0.dp)
                            .border(
                                BorderStroke(1.dp, colorResource(R.color.grey_1)),
                                RoundedCornerShape(6.dp)
                            )
                            .clip(RoundedCornerShape(6.dp))
                            .weight(1f)
                            .clickable {
                                // Same cancel flow as the language sheet, except that the border
                                // colour comes from the grey_1 colour resource instead of the
                                // theme-chosen borderColor field.
                                AppUiUtils.callHapticFeedback(requireActivity())
                                // actionType "cancel" here is the same value the other sheets
                                // send, so a listener can't tell from this result which sheet was
                                // cancelled.
                                requireActivity().supportFragmentManager.setFragmentResult(
                                    "onBottomSheetClosed", bundleOf("isSelect" to true, "actionType" to "cancel")
                                )
                                dismiss()
                            }
                    ) {
                        var cancelText by remember {
                            mutableStateOf(labels.negativeText ?: getString(R.string.cancel))
                        }
                        resolveText(labels.negativeText ?: getString(R.string.cancel)) { cancelText = it }
                        Text(
                            text = cancelText,
                            modifier = Modifier
                                .padding(vertical = 11.3.dp)
                                .fillMaxWidth(),
                            color = buttonTextColor,
                            fontSize = 16.sp,
                            fontWeight = l2.b0.w,
                            fontFamily = AppFonts.headingFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }

                    // Delete button
                    Row(
                        modifier = Modifier
                            .padding(start = 4.85.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                            .weight(1f)
                            .clip(RoundedCornerShape(6.dp))
                            .background(Color(255, 77, 95), RoundedCornerShape(6.dp))
                            .clickable {
                                // The confirm button here has a fixed solid background instead of
                                // the gradient brush, so it does not follow the theme colour.
                                AppUiUtils.callHapticFeedback(requireActivity())
                                // This is the only place that sends actionType "delete"; it is
                                // followed by onConfirm and then dismissal.
                                requireActivity().supportFragmentManager.setFragmentResult(
                                    "onBottomSheetClosed", bundleOf("isSelect" to true, "actionType" to "delete")
                                )
                                pendingJob?.onConfirm()
                                dismiss()
                            }
                    ) {
                        // The button text falls back to a hard-coded label when positiveText is
                        // null.
                        var deleteText by remember { mutableStateOf(labels.positiveText ?: "Delete") }
                        resolveText(labels.positiveText ?: "Delete") { deleteText = it }
                        Text(
                            text = deleteText,
                            modifier = Modifier
                                .padding(vertical = 11.3.dp)
                                .fillMaxWidth(),
                            color = k1.v.d,
                            fontSize = 16.sp,
                            fontWeight = l2.b0.w,
                            fontFamily = AppFonts.headingFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }



        /**
         * Same layout as the delete sheet, but the confirm button uses the gradient brush and
         * theme-coloured text, and reports actionType "ok".
         */
        @Composable
        fun logoutContent() {
            Column(
                modifier = Modifier
                    .background(
                        backgroundColor,
                        RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
            ) {
                // Heading
                var headingText by remember { mutableStateOf(labels.title ?: "Logout?") }
                // The title falls back to a hard-coded string when labels.title is null;
                // resolveText may replace it through the callback.
                resolveText(labels.title ?: "Logout?") { headingText = it }
                Text(
                    text = headingText,
                    modifier = Modifier.padding(start = 16.dp, top = 30.dp, end = 16.dp, bottom = 0.dp),
                    color = titleColor,
                    fontSize = 20.sp,
                    fontWeight = l2.b0.y,
                    fontFamily = AppFonts.headingFontFamily
                )

                // Description
                var descText by remember {
                    // This description falls back to a literal sentence, unlike the language and
                    // delete sheets, which fall back to string resources.
                    mutableStateOf(labels.message ?: "Are you sure you want to logout?")
                }
                resolveText(labels.message ?: "Are you sure you want to logout?") { descText = it }
                Text(
                    text = descText,
                    modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp, bottom = 0.dp),
                    color = messageColor,
                    fontSize = 12.sp,
                    fontWeight = l2.b0.w,
                    fontFamily = AppFonts.headingFontFamily
                )

                // Buttons row
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 44.dp)
                ) {
                    // Cancel button
                    Row(
                        modifier = Modifier
                            .padding(start = 0.dp, top = 0.dp, end = 4.85.dp, bottom = 0.dp)
                            .border(
                                BorderStroke(1.dp, colorResource(R.color.grey_1)),
                                RoundedCornerShape(6.dp)
                            )
                            .clip(RoundedCornerShape(6.dp))
                            .weight(1f)
                            .clickable {
                                AppUiUtils.callHapticFeedback(requireActivity())
                                requireActivity().supportFragmentManager.setFragmentResult(
                                    "onBottomSheetClosed", bundleOf("isSelect" to true, "actionType" to "cancel")
                                )
                                dismiss()
                            }
                    ) {
                        var cancelText by remember {
                            mutableStateOf(labels.negativeText ?: getString(R.string.cancel))
                        }
                        resolveText(labels.negativeText ?: getString(R.string.cancel)) { cancelText = it }
                        Text(
                            text = cancelText,
                            modifier = Modifier
                                .padding(vertical = 11.3.dp)
                                .fillMaxWidth(),
                            color = buttonTextColor,
                            fontSize = 16.sp,
                            fontWeight = l2.b0.w,
                            fontFamily = AppFonts.headingFontFamily,
                            textAlign = TextAlign.Center
                        )
                    }

                    // Ok button
                    val okStyle = TextStyle(
                        color = AppColors.toColor(ThemeConfig.themeColors?.colors?.get(0)),
                        fontSize = 16.sp,
                        fontWeight = l2.b0.w,
                        fontFamily = AppFonts.baseFontFamily
                    )

                    // Mirrors the language sheet's continue button: equal weight, 4.85dp inner
                    // padding, and a clipped gradient background, so the ripple follows the 6dp
                    // corners.
                    Box(
                        modifier = Modifier
                            .padding(start = 4.85.dp, top = 0.dp, end = 0.dp, bottom = 0.dp)
                            .weight(1f)
                            .clip(RoundedCornerShape(6.dp))
                            .background(
                                brush = btnBackgroundColor,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .clickable {
                                AppUiUtils.callHapticFeedback(requireActivity())
                                // Sends "ok", the same actionType the settings sheet's Enable
                                // button sends. A listener must know which sheet it opened to tell
                                // the two apart.
                                requireActivity().supportFragmentManager.setFragmentResult(
                                    "onBottomSheetClosed", bundleOf("isSelect" to true, "actionType" to "ok")
                                )
                                // onConfirm runs before dismiss, so pendingJob sees onConfirm and
                                // then onDismissed.
                                pendingJob?.onConfirm()
                                dismiss()
                            }
                    ) {
                        // The button text falls back to a hard-coded label when positiveText is
                        // null.
                        var okText by remember { mutableStateOf(labels.positiveText ?: "OK") }
                        resolveText(labels.positiveText ?: "OK") { okText = it }
                        Text(
                            text = okText,
                            modifier = Modifier
                                .padding(vertical = 11.3.dp)
                                .fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = okStyle
                        )
                    }
                }
            }
        }

        /**
         * Notification prompt that ignores labels. The close icon and Cancel both post "cancel";
         * Enable posts "ok" and calls onConfirm. All three then dismiss, which triggers
         * onDismissed.
         */
        @Composable
        fun settingsContent() {

            // fillMaxWidth lets the centred icon and title centre across the whole sheet, not just
            // across the widest child.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        backgroundColor,
                        RoundedCornerShape(
                            topStart = 10.dp,
                            topEnd = 10.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )
            ) {

                // Close icon
                Image(
                    painter = painterResource(R.drawable.ic_cancel_popup_new),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(12.dp)
                        .size(22.dp)
                        .align(Alignment.End)
                        .clickable {
                            // The close icon posts a "cancel" result like the Cancel button does,
                            // but without haptic feedback.
                            requireActivity().supportFragmentManager.setFragmentResult(
                                "onBottomSheetClosed", bundleOf("isSelect" to true, "actionType" to "cancel")
                            )
                            // Qualified with the fragment's label. Inside this Column scope the
                            // plain dismiss() call would resolve to the same fragment method.
                            this@ActionBottomSheet.dismiss()
                        }
                )

                // Decorative icon with no content description, fixed at 85dp and centred in the
                // column.
                Image(
                    painter = painterResource(R.drawable.ic_notification_popup_bell),
                    contentDescription = null,
                    modifier = Modifier
                        .size(85.dp)
                        .align(Alignment.CenterHorizontally)
                )

                // The text is fixed and ignores labels; only resolveText can change what is shown.
                var subTitleText by remember { mutableStateOf("Enable notifications") }
                resolveText("Enable notifications") { subTitleText = it }
                // The explicit color argument overrides the colour captured in switchLabelStyle,
                // while the style still supplies the size, weight and font.
                Text(
                    text = subTitleText,
                    modifier = Modifier
                        .padding(start = 0.dp, top = 23.dp, end = 0.dp, bottom = 0.dp)
                        .align(Alignment.CenterHorizontally),
                    color = titleColor,
                    style = switchLabelStyle
                )

                // Read through resources and not getString, with the same result for a plain
                // string. Like the fallbacks above, it is read only once, when first remembered.
                var descText by remember {
                    mutableStateOf(resources.getString(R.string.display_popup_settings))
                }
                resolveText(resources.getString(R.string.display_popup_settings)) { descText = it }
                // The 40dp side padding narrows the centred description compared with the 16dp
                // margins used elsewhere in the sheets.
                Text(
                    text = descText,
                    modifier = Modifier.padding(start = 40.dp, top = 9.dp, end = 40.dp, bottom = 0.dp),
                    color = messageColor,
                    fontSize = 12.sp,
                    textAlign = TextAlign.Center,
                    style = descriptionStyle
                )

                // The row holds Cancel, a 10dp spacer and Enable. The two weighted buttons share
                // whatever width is left after the spacer.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 31.dp)
                ) {
                    // Cancel Button
                    var cancelText by remember { mutableStateOf(getString(R.string.cancel)) }
                    // The cancel label comes from the cancel string resource and is passed through
                    // resolveText like every other label.
                    resolveText(getString(R.string.cancel)) { cancelText = it }

                    // Here the button is a single Text that carries its own border, padding and
                    // click handler, instead of a Row or Box wrapping a Text as in the other
                    // sheets.
                    Text(
                        text = cancelText,
                        modifier = Modifier
                            .weight(1f)
                            .border(width = 1.dp, color = borderColor,
                                RoundedCornerShape(6.dp))
                            .padding(vertical = 11.dp)
                            .clickable {
                                // Cancel plays haptic feedback, posts "cancel" and dismisses,
                                // without calling onConfirm.
                                AppUiUtils.callHapticFeedback(requireActivity())
                                requireActivity().supportFragmentManager.setFragmentResult(
                                    "onBottomSheetClosed", bundleOf("isSelect" to true, "actionType" to "cancel")
                                )
                                dismiss()
                            },
                        color = buttonTextColor,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        style = descriptionStyle
                    )

                    // A fixed 10dp gap between the two buttons, slightly wider than the 9.7dp gap
                    // made by padding in the other sheets.
                    Spacer(modifier = Modifier.width(10.dp))

                    // Enable Button
                    val enableColor = AppColors.toColor(ThemeConfig.themeColors?.colors?.get(0))
                    // The label is hard-coded and passed through resolveText like the other texts.
                    var enableText by remember { mutableStateOf("Enable") }
                    resolveText("Enable") { enableText = it }
                    // The background is painted with the gradient brush from onCreateView, and the
                    // text colour is the first theme colour, read on each composition.
                    Text(
                        text = enableText,
                        modifier = Modifier
                            .weight(1f)
                            .background(
                                brush = btnBackgroundColor,
                                shape = RoundedCornerShape(6.dp)
                            )
                            .padding(vertical = 11.dp)
                            .clickable {
                                // Enable reports "ok", calls onConfirm and dismisses. On this path
                                // pendingJob receives onConfirm, then onDismissed from onDismiss.
                                AppUiUtils.callHapticFeedback(requireActivity())
                                requireActivity().supportFragmentManager.setFragmentResult(
                                    "onBottomSheetClosed", bundleOf("isSelect" to true, "actionType" to "ok")
                                )
                                pendingJob?.onConfirm()
                                dismiss()
                            },
                        color = enableColor,
                        fontSize = 16.sp,
                        textAlign = TextAlign.Center,
                        style = descriptionStyle
                    )


                }
            }

    }

    /**
     * Runs for every dismissal of the dialog: button taps that call dismiss(), swiping the sheet
     * down, tapping outside it, or pressing back. Only button taps post a fragment result, so
     * onDismissed is the one signal that covers all of them.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // Called before super.onDismiss, so pendingJob is notified before the fragment's own
        // dismissal handling runs.
        pendingJob?.onDismissed()
        super.onDismiss(dialog)
    }

}
