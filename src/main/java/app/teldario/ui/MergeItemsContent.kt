/*
 * Composable lambda that places one map marker per merge item while the visible state is true, and
 * places none while it is false. For each item it picks a label colour from the first style entry.
 * When the item's id equals selectedId, it switches to the selected colour and runs
 * CenterCameraOnItem. Once imageState holds a bitmap, it renders the item's name and address as
 * text bitmaps beside that image and may add a label background. It then passes the result and a
 * MarkerClickHandler to k1_2.a. The click handler is given the same visible, selectedId and
 * loadingState states that this lambda reads.
 */
package app.teldario.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color

import app.theme.AppColors

import com.appmysite.baselibrary.teldario.AMSMergeComposeView
import com.google.android.gms.maps.model.BitmapDescriptorFactory

import fe.k1_2

import k1.x_2

import s0.h1_2
import s0.l0_2

class MergeItemsContent(
    val items: ArrayList<MergePage.MergeItem>,
    val visible: h1_2<Boolean>,
    val page: MergePage,
    val selectedId: h1_2<String>,
    val scope: fe.b_2,
    val imageState: h1_2<Bitmap?>,
    val mapView: AMSMergeComposeView,
    val placeholderBitmap: Bitmap,
    val onResult: (Triple<Boolean, Boolean, String>) -> Unit,
    val loadingState: h1_2<Boolean>,
) : (s0.j_2, Int) -> Unit {
    override fun invoke(composer: s0.j_2, rawState: Int) {
        // Mask 0xb keeps bits 0, 1 and 3, and only a masked value of 2 can take the A branch.
        if ((rawState and 0xb) == 2 && composer.h()) {
            composer.A()
        } else {
            if (visible.value) {

                for (item in items) {
                    val markerState = k1_2.c(item.position, composer, 64, 1)
                    // Only the first style entry is read; if styles is null, both the text colour
                    // and the selected colour stay null.
                    val rowSelected = page.styles?.get(0)
                    // Colour strings go through Color.parseColor, which throws
                    // IllegalArgumentException on a malformed value such as "#12".
                    val textColor = rowSelected?.textColor?.let { k1.v_2(x_2.b(Color.parseColor(it))) }

                    var mapIconColor = AppColors.selectColorOrOverride(AppColors.labelColor, AppColors.labelColorAlt, textColor)

                    composer.s(1393671508)
                    // Only an item whose id equals selectedId gets the selected colour and the
                    // camera effect; if ids are duplicated, every matching item does.
                    if (selectedId.value == item.id) {
                        val selectedColor = rowSelected?.selectedTextColor?.let { k1.v_2(x_2.b(Color.parseColor(it))) }
                        mapIconColor = AppColors.selectColorOrOverride(
                            AppColors.selectedLabelColor,
                            AppColors.selectedLabelColorAlt,
                            selectedColor
                        )
                        l0_2.d(Unit, CenterCameraOnItem(scope, item, null), composer)
                    }
                    composer.F()

                    if (imageState.value != null) {
                        // Both text lines are prefixed with a tab character before they are
                        // rendered.
                        val locationName = AMSMergeComposeView.createTextBitmap(mapView, "\t" + item.name, mapIconColor)
                        val locationAddress = AMSMergeComposeView.createTextBitmap(mapView, "\t" + item.address, mapIconColor)

                        // Dodaj oba bitmapa na canvas
                        var widthItem = maxOf(locationName.width, locationAddress.width)
                        var heightItem = locationName.height + locationAddress.height
                        val combinedBitmap = Bitmap.createBitmap(widthItem, heightItem, Bitmap.Config.ARGB_8888)
                        val canvas = android.graphics.Canvas(combinedBitmap)
                        canvas.drawBitmap(locationName, 0f, 0f, null)
                        canvas.drawBitmap(locationAddress, 0f, locationName.height.toFloat(), null)

                        // Image on the left, label lines bottom-aligned to its right
                        val bitmap = imageState.value ?: placeholderBitmap
                        // The final width is the image plus the text, and the height is the taller
                        // of the two, so a 48x48 image and the 120x60 block give 168x60.
                        widthItem = bitmap.width + combinedBitmap.width
                        heightItem = maxOf(bitmap.height, combinedBitmap.height)
                        val combinedBitmapFinal = Bitmap.createBitmap(widthItem, heightItem, Bitmap.Config.ARGB_8888)
                        val canvas2 = android.graphics.Canvas(combinedBitmapFinal)
                        // Each piece is drawn at heightItem minus its own height, which lines up
                        // their bottoms; in the example the image starts at y 12 and the text at y
                        // 0.
                        canvas2.drawBitmap(bitmap, 0f, (heightItem - bitmap.height).toFloat(), null)
                        canvas2.drawBitmap(combinedBitmap, bitmap.width.toFloat(), (heightItem - combinedBitmap.height).toFloat(), null)

                        // The marker title carries the item id, not its name.
                        val markerTitle = item.id
                        // A backgroundType of 1 is the only value that adds the label background;
                        // a null style skips it.
                        val showLocation = rowSelected?.backgroundType == 1
                        val finalBitmap = if (showLocation) {
                            AMSMergeComposeView.applyLabelBackground(mapView, combinedBitmapFinal, mapIconColor)
                        } else {
                            combinedBitmapFinal
                        }

                        val descriptor = BitmapDescriptorFactory.fromBitmap(finalBitmap)
                        val anchor = b0.g_2.b(0f, 1f)
                        val onClick = MarkerClickHandler(mapView, onResult, visible, selectedId, loadingState)
                        k1_2.a(
                            markerState, 0f, anchor, false, false, descriptor, 0L, 0f, null, markerTitle, null,
                            false, 0f, onClick, null, null, null, composer, 262528, 0, 122330
                        )
                    }
                }
            }

        }
    }
}
