/*
 * Builds an image painter from text with a placeholder image resource, then draws it through
 * z.p0_2.a. The modifier starts from Modifier with 10f as the last of four float arguments. It
 * then adds placeholderColor with the brush shape, passes alpha to b_2.a and finishes with
 * dg.l_2.h using brush. The painter's state read through j() picks the outer layer: c_3 gets
 * LoadingModifiers.loadingPlaceholder and any other state gets detailView.backColor. highlighted
 * selects which x1.f_2.a_2 value goes in the fifth argument.
 */
package app.pagedetail

import androidx.compose.ui.Modifier
import app.ui.CommonComposables
import app.utils.ImageResources
import app.utils.LoadingModifiers
import com.appmysite.baselibrary.custompages.AMSPageDetailView
import s0.j_2
import androidx.compose.ui.graphics.Shape

/**
 * brush holds a Shape, not a brush, and serves both as the background shape and as the argument to
 * dg.l_2.h.
 */
class PageBackgroundContent(
  val alpha: Float,
  val brush: Shape,
  val detailView: AMSPageDetailView,
  val text: String,
  val highlighted: Boolean
) : (j_2, Int) -> Unit
{
  override fun invoke(composer: j_2, changed: Int) {
    // The mask keeps bits 0, 1 and 3: changed = 2 or 6 both give 2 and reach the h() check, while
    // changed = 3 gives 3 and drawing proceeds.
    if ((changed and 11) == 2 && composer.h())
    {
      composer.A()
      return
    }
    val painter = o6.o_2.b(
      text,
      null,
      d2.d_2.a(ImageResources.getPlaceholderImageRes(), composer),
      null,
      null,
      composer,
      512,
      506
    )
    val zero = 0f
    val paddedModifier = androidx.compose.foundation.layout.e_2.f(Modifier, zero, zero, zero, 10f)
    val placeholderColor = CommonComposables.placeholderColor
    val brush = this.brush
    val clippedModifier = dg.l_2.h(
      androidx.compose.foundation.layout.b_2.a(
        androidx.compose.foundation.c_2.b(paddedModifier, placeholderColor, brush),
        alpha
      ),
      brush
    )
    val imageModifier: Modifier
    if (painter.j() is o6.c_2.b_2.c_3)
    {
      androidx.compose.foundation.c_2.b(clippedModifier, CommonComposables.placeholderColor, brush)
      imageModifier = LoadingModifiers.loadingPlaceholder(clippedModifier)
    } else
    {
      val isSuccess = painter.j() is o6.c_2.b_2.d_2
      val detailView = this.detailView
      if (isSuccess)
      {
        androidx.compose.foundation.layout.e_2.d(clippedModifier, zero)
        imageModifier = androidx.compose.foundation.c_2.b(clippedModifier, detailView.backColor, brush)
      } else
      {
        androidx.compose.foundation.layout.e_2.d(clippedModifier, zero)
        imageModifier = androidx.compose.foundation.c_2.b(clippedModifier, detailView.backColor, brush)
      }
    }
    z.p0_2.a(
      painter,
      "",
      imageModifier,
      null,
      if (highlighted) x1.f_2.a_2.a else x1.f_2.a_2.b,
      0.0f,
      null,
      composer,
      48,
      104
    )
  }
}
