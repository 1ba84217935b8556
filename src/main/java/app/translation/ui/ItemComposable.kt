/*
 * Renders one list item inside the holder's ComposeView. It builds a painter from the item text,
 * with the placeholder image resource as a fallback. The modifier chain adds the adapter's
 * textSize, a click handler and the adapter's shape. The background is a shimmering placeholder
 * color while the painter reports a particular state, and a fixed color otherwise. The adapter's
 * editable flag picks one of two content-scale values for the final image call.
 */
package app.translation.ui

import androidx.compose.ui.Modifier
import app.theme.AppColors
import app.theme.MediaUtils
import app.ui.components.SkeletonPreviews
import s0.j3_2
import s0.j_2
import s0.o2_2
import z.p0_2
import z1.f_2
import androidx.compose.runtime.Applier

class ItemComposable(
    val text: String,
    val adapter: ItemListAdapter,
    val position: Int,
    val holder: ItemListAdapter.ItemViewHolder
) : (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, flags: Int) {
        // The whole layout is emitted only in the else branch. When both the flags test and
        // composer.h() hold, only composer.A() runs.
        if ((flags and 11) == 2 && composer.h()) {
            composer.A()
        } else {
            val modifier = Modifier


            composer.s(733328855)
            val measurePolicy = c0.g_2.c(e1.a_2.a_3.a, false, composer)
            composer.s(-1323940314)
            val density = composer.D()
            val layoutDirection = composer.l()
            val nodeConstructor = f_2.a_2.b_4
            val composableLambda = x1.s_2.a(modifier)
            // Any composer.i() that is not an Applier<*> ends here with a NullPointerException.
            if (composer.i() !is Applier<*>) {
                e6.a_2.I()
                throw NullPointerException()
            }
            composer.z()
            // When composer.e() is true, the node constructor is passed to composer.C(). Otherwise
            // composer.m() is called instead.
            if (composer.e()) {
                val factory = nodeConstructor
                composer.C(factory)
            } else {
                composer.m()
            }

            val componentsFactory = f_2.a_2.f_4
            j3_2.k(composer, measurePolicy, componentsFactory)

            val directionFactory = f_2.a_2.e_4
            j3_2.k(composer, layoutDirection, directionFactory)

            val densityFactory = f_2.a_2.i
            // The density is handed on only when composer.e() holds or composer.t() differs from
            // the density read above, so an unchanged density is not set again.
            if (composer.e() || composer.t() != density) {
                h.a_2.b(density, composer, density, densityFactory)
            }

            val materialThemeButtonFactory = o2_2<Any?>(composer)
            composableLambda.i(materialThemeButtonFactory, composer, 0)
            composer.s(2058660585)

            val placeholderRes = AppColors.getPlaceholderImageRes()
            val painter =
                o6.o_2.b(
                    this.text,
                    null,
                    d2.d_2.a(placeholderRes, composer),
                    null,
                    null,
                    composer,
                    0x200,
                    0x1FA
                )

            // An editable adapter uses the first scale value and a read-only one uses the second.
            // Every item in one adapter therefore scales the same way.
            val contentScaleTemp = if (adapter.editable) x1.f_2.a_2.a else x1.f_2.a_2.c

            val modifierTemp2 = androidx.compose.foundation.layout.b_2.a(
                modifier,
                adapter.textSize
            )

            // A fresh ItemClickAction is built on each composition, so a click reports the
            // position this content was bound with.
            val modifierTemp3 = androidx.compose.foundation.e_2.c(
                modifierTemp2,
                ItemClickAction(adapter, position, holder),
            )

            val modifierTemp4 = dg.l_2.h(modifierTemp3, adapter.shape)
            val mainModifier = modifierTemp4

            // The shimmer branch and the plain branch both clip the background to the adapter's
            // shape. They differ only in the color and in the extra shimmer modifier.
            val modifier4 = if (painter.j() is o6.c_2.b_2.c_3) {
                val infiniteTransitionTemp1 = SkeletonPreviews.placeholderColor
                androidx.compose.foundation.c_2.b(mainModifier, infiniteTransitionTemp1, adapter.shape)
                    .let {
                        // Apply shimmerEffect modifier only when loading
                        MediaUtils.shimmerEffect(it)
                    }
            } else {
                val colorTemp = k1.v_2.g
                androidx.compose.foundation.c_2.b(mainModifier, colorTemp, adapter.shape)
            }

            val alphaTemp = 0f

            p0_2.a(
                painter,
                "",
                modifier4,
                null,
                contentScaleTemp,
                alphaTemp,
                null,
                composer,
                0x30,
                0x68
            )
            com.google.android.gms.internal.mlkit_translate.g_2.i(composer)
        }
    }
}
