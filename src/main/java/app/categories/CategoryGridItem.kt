/*
 * Draws one category cell for grid index p2, in one of two layouts chosen by view.textOverImage:
 * the title laid over the image and a view.overlayBrush layer, or a column with the image above
 * the title. Both layouts read the PageNode2 at items[p2] and pass its summary to o6.o_2.b only
 * when view.showImage is set. They keep the title in a remembered h1_2<String> whose setter is
 * TranslationSetter2 or TextStateUpdater. They also hand CategoryItem handlers, each of which
 * calls onCategoryClicked with this item, to their modifier chains. All work goes through the
 * composer p3, and in each branch the s calls are matched one-for-one by later F calls.
 */
package app.categories

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.Modifier
import c0.x0_2
import com.appmysite.baselibrary.tagsCat.AMSCategoryComposeView
import app.pagedetail.PageNode2
import logging.Logger
import m0.y5_2
import s0.h1_2
import s0.j3_2
import s0.o2_2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Applier

/**
 * Holds the item list, the owning view, a context whose p field is fed to o6.o_2.b, and the title
 * TextStyle; CategoryGridContent builds one per invocation for all items.size cells.
 */
internal class CategoryGridItem(
    private val items: List<PageNode2>,
    private val view: AMSCategoryComposeView,
    private val appContext: dg.y_2,
    private val textStyle: TextStyle
) : Function4<LazyGridItemScope, Int, s0.j_2, Int, Unit> {

    override fun invoke(p1: LazyGridItemScope, p2: Int, p3: s0.j_2, p4: Int) {

        val composer: s0.j_2
        composer = p3
        // If bits 0x70 of p4 are clear, 32 or 16 is OR-ed in depending on composer.c(p2);
        // otherwise p4 is kept as is. Example: p4 = 0 and c returning true gives 32.
        val invoke: Int = if ((p4 and 0x70) == 0) p4 or (if (composer.c(p2)) 32 else 16) else p4
        // The body is skipped only when invoke masked with 721 is exactly 144 and composer.h() is
        // true. With invoke = 16, the masked value is 16, not 144, so the cell is drawn. 144 needs
        // bits 128 and 16 set and bits 512, 64 and 1 clear.
        if ((invoke and 721) == 144 && composer.h())
            composer.A()
        else {

            // p2 is a direct index, so a value outside the list throws IndexOutOfBoundsException.
            val PageNode = items[p2]
            // Runs each time this cell's body runs, logging the same summary that is later passed
            // to o6.o_2.b.
            Logger.log("Base Library", "Image --- ${PageNode.summary}")
            val view_val = view

            // Only this flag picks the layout; showImage is checked separately inside each branch,
            // so either layout can be drawn without its image.
            if (view_val.textOverImage) {
                // Box with the image filling it and the title drawn over it
                composer.s(-1054592053)
                // paint and heightDp (view.cornerRadius) are reused by the outer box, the image
                // and the overlay layer, so all three get the same values.
                val paint = k1.v_2.g
                val heightDp = view_val.cornerRadius
                // The chain pads with 0, 16, 16, 0 through e_2.f, then applies paint with
                // cornerRadius, cornerRadius again and spacing. It ends with CategoryItemSelect,
                // which reports PageNode through onCategoryClicked.
                val modifier_drawR = androidx.compose.foundation.e_2.c(
                    androidx.compose.foundation.layout.b_2.a(
                        dg.l_2.h(
                            androidx.compose.foundation.c_2.b(
                                e7.e_2.a(androidx.compose.foundation.layout.e_2.f(Modifier, 0f, 16f, 16f, 0f)),
                                paint,
                                heightDp
                            ),
                            heightDp
                        ),
                        view_val.spacing
                    ),
                    CategoryItemSelect(view_val, PageNode)
                )
                val modifier_textS = textStyle
                // This s call is the second of the five opened in this branch before the box
                // content; the F calls after the title close them in reverse order.
                composer.s(733328855)
                // c0.g_2.c gets e1.a_2.a_3.a and false, and its result is written through j3_2.k
                // under f_4 once the node exists.
                val rememberBoxModel = c0.g_2.c(e1.a_2.a_3.a, false, composer)
                composer.s(-1323940314)
                val compositionLocal = composer.D()
                val rememberComposeNodeLambda = composer.l()
                val nodeFactory = z1.f_2.a_2.b_4
                val boxContent = x1.s_2.a(modifier_drawR)
                // nodes may only be emitted through a UI applier
                if (composer.i() !is Applier<*>) {
                    e6.a_2.I()
                }
                // z() is matched by the single o() near the end of this branch, and the two must
                // stay paired around all of the box's content.
                composer.z()
                // When e() is true a node is made from nodeFactory through C; otherwise m() is
                // called, so exactly one of the two runs per pass.
                if (composer.e())
                    composer.C(nodeFactory)
                else
                    composer.m()
                // The c0.g_2.c result is written under f_4 and the l() value under e_4, both after
                // the node step above.
                j3_2.k(composer, rememberBoxModel, z1.f_2.a_2.f_4)
                j3_2.k(composer, rememberComposeNodeLambda, z1.f_2.a_2.e_4)
                val setMaterialized = z1.f_2.a_2.i
                // h.a_2.b runs when e() is true or t() differs from D()'s result; when e() is
                // false and t() equals that result, it is skipped.
                if (composer.e() || composer.t() != compositionLocal)
                    h.a_2.b(compositionLocal, composer, compositionLocal, setMaterialized)
                // boxContent is built from modifier_drawR before the node is made, but it is
                // invoked only after the node and its values are set up.
                boxContent.i(o2_2<z1.f_2>(composer), composer, 0)
                    composer.s(2058660585)
                    composer.s(-1663524492)
                // With showImage false only the o6.o_2.b and z.p0_2.a calls are skipped; the s and
                // F around them still run, so the counts stay balanced.
                if (view.showImage) {
                    // appContext.p goes through d2.d_2.a twice, and the two results fill the
                    // second and third arguments next to the summary.
                    val HintText = o6.o_2.b(
                        PageNode.summary, d2.d_2.a(appContext.p, composer),
                        d2.d_2.a(appContext.p, composer),
                        null, null, composer, 576, 504
                    )
                    val model = view.filter
                    // Worked case: a null filter, or one with useDefaultScale true, gives
                    // x1.f_2.a_2.a; only a filter with useDefaultScale false gives a_2.b.
                    val id: x1.f_2 = if (model == null || model.useDefaultScale)
                        x1.f_2.a_2.a
                    else
                        x1.f_2.a_2.b

                    // This chain applies paint with cornerRadius, then spacing, then cornerRadius
                    // again, and ends with CategoryItemTap, which also reports PageNode through
                    // onCategoryClicked; the second argument is an empty string.
                    z.p0_2.a(
                        HintText,
                        "",
                        androidx.compose.foundation.e_2.c(
                            dg.l_2.h(
                                androidx.compose.foundation.layout.b_2.a(
                                    androidx.compose.foundation.c_2.b(
                                        androidx.compose.foundation.layout.f_2.c(Modifier),
                                        paint,
                                        view_val.cornerRadius
                                    ),
                                    view_val.spacing
                                ),
                                view_val.cornerRadius
                            ),
                            CategoryItemTap(view_val, PageNode)
                        ),
                        null, id, 0.0f, null,
                        composer, 48, 104
                    )

                }

                    composer.F()

                // This layer uses view.overlayBrush with heightDp, then heightDp again and
                // spacing, and is passed to c0.g_2.a after the image inside the same box.
                val modifer_row = androidx.compose.foundation.layout.b_2.a(
                    dg.l_2.h(
                        androidx.compose.foundation.c_2.a(
                            Modifier,
                            view.overlayBrush,
                            heightDp,
                            4
                        ),
                        heightDp
                    ), view.spacing
                )

                c0.g_2.a(modifer_row, composer, 0)

                // t() returning the s0.j_2.a_2.a sentinel means nothing is stored yet. Only then
                // is a state built from the title, with null turned into an empty string, and
                // saved through n; later passes reuse the stored state.
                composer.s(-492369756)
                    var result = composer.t()
                    if (result == s0.j_2.a_2.a) {
                        val hID = PageNode.title
                        result = dg.e0_2.p(hID ?: "")
                        composer.n(result)
                    }
                    composer.F()
                    // The cast expects the h1_2 saved above; anything else in that slot throws
                    // ClassCastException.
                    val GONE = result as h1_2<String>
                    val result2 = PageNode.title

                    composer.s(1157296644)
                    // A new TranslationSetter2 is made when H(GONE) is true or nothing is stored,
                    // so the setter always writes into the current GONE.
                    val invoke2 = composer.H(GONE)
                    var rememberedValue2 = composer.t()
                    if (invoke2 || rememberedValue2 == s0.j_2.a_2.a) {
                        rememberedValue2 = TranslationSetter2(GONE)
                        composer.n(rememberedValue2)
                    }
                    composer.F()
                    // dg.l_2.m receives the current title, or an empty string for null, together
                    // with the setter that writes into GONE.value, which is the value the text
                    // below shows.
                    dg.l_2.m(result2 ?: "", rememberedValue2 as Function1<String, Unit>)


                    // The text is placed with e1.a_2.a_3.e inside the box and padded 15, 10, 15,
                    // 10.
                    val modifier_textB = androidx.compose.foundation.layout.e_2.f(
                        androidx.compose.foundation.layout.c_2.a.b(Modifier, e1.a_2.a_3.e),
                        15f, 10f, 15f, 10f
                    )
                    // GONE.value, not PageNode.title, is the string drawn, so whatever
                    // TranslationSetter2 last wrote is shown. The colour comes from view.textColor
                    // and the style from textStyle.
                    y5_2.b(
                        GONE.value,
                        modifier_textB,
                        view.textColor,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        r2.h_2(3),
                        0L,
                        2,
                        false,
                        0,
                        0,
                        null,
                        modifier_textS,
                        composer,
                        0,
                        48,
                        0xf5f8
                    )

                    // These closing calls pair, in reverse order, with the group calls made before
                    // the box content, with o() closing the z() above.
                    composer.F()
                    composer.o()
                    composer.F()
                    composer.F()

                composer.F()
            } else {
                // Column with the image above the title
                composer.s(-1054589294)

                // The values 0, 50, 10, 10 apply when showImage is false. With an image, 3, 6, 3,
                // 0 are used instead, and the result feeds the title's modifier.
                var shApe = x0_2(0f, 50f, 10f, 10f)
                if (view.showImage) {
                    shApe = x0_2(3f, 6f, 3f, 0f)
                }

                val modifier_col = androidx.compose.foundation.layout.f_2.f(Modifier)

                val fArr  = 16f
                // colIb is the same k1.v_2.g value the overlay layout calls paint; the padding of
                // 0, 16, 16, 0 below also matches that layout.
                val colIb = k1.v_2.g
                val modifier_dash = e7.e_2.a(
                    androidx.compose.foundation.layout.e_2.f(
                        modifier_col,
                        0.0f,
                        fArr,
                        fArr,
                        0.0f
                    )
                )

                // Unlike the overlay layout, the outer box here gets CategoryItemPress and the
                // image gets CategoryItemOpen; both call onCategoryClicked with the same item.
                val clickB  = androidx.compose.foundation.e_2.c(modifier_dash, CategoryItemPress(view, PageNode))

                val startTextStyle = textStyle
                composer.s(733328855)
                // Two nested nodes follow, a box built from clickB and inside it a column built
                // from colbfModifier, each with its own z() and o() pair.
                val colbfMeasure = c0.g_2.c(
                    e1.a_2.a_3.a,
                    false, composer
                )
                composer.s(-1323940314)
                val palL = composer.D()
                val rememberComposeNodeB = composer.l()
                val nodeFactory = z1.f_2.a_2.b_4
                val boxContent = x1.s_2.a(clickB)
                if (composer.i() !is Applier<*>) {
                    e6.a_2.I()
                }
                composer.z()
                if (composer.e())
                    composer.C(nodeFactory)
                else
                    composer.m()
                val setMeasurePolicy = z1.f_2.a_2.f_4
                j3_2.k(composer, colbfMeasure, setMeasurePolicy)
                val setCompositionLocalMap = z1.f_2.a_2.e_4
                j3_2.k(composer, rememberComposeNodeB, setCompositionLocalMap)
                val setTranslationZ = z1.f_2.a_2.i
                if (composer.e() || composer.t() != palL) {
                    h.a_2.b(palL, composer, palL, setTranslationZ)
                }
                boxContent.i(o2_2<z1.f_2>(composer), composer, 0)
                    composer.s(2058660585)
                val colbfModifier = androidx.compose.foundation.layout.c_2.a.b(
                    androidx.compose.foundation.layout.f_2.f(Modifier), e1.a_2.a_3.e
                )
                    composer.s(-483455358)
                // c0.o_2.a gets c0.c_2.c and e1.a_2.a_3.k, and its result goes under the same f_4
                // key the box used.
                val wcMeasure00Pol = c0.o_2.a(
                    c0.c_2.c, e1.a_2.a_3.k,
                    composer
                )
                    composer.s(-1323940314)
                val focus = composer.D()
                val rememberComposeNode_object = composer.l()
                val columnContent = x1.s_2.a(colbfModifier)
                if (composer.i() !is Applier<*>) {
                    e6.a_2.I()
                }
                composer.z()
                if (composer.e())
                    // The column reuses the nodeFactory taken for the box.
                    composer.C(nodeFactory)
                else
                    composer.m()
                // h.a_2.b runs if h_2.d returns true or t() differs from focus; h_2.d receives the
                // same value and key pairs that the box passed to j3_2.k one at a time.
                if (com.google.android.gms.internal.mlkit_translate.h_2.d(
                        composer, wcMeasure00Pol, setMeasurePolicy,
                        composer, rememberComposeNode_object, setCompositionLocalMap
                    ) || composer.t() != focus
                ) {
                    h.a_2.b(focus, composer, focus, setTranslationZ)
                }
                columnContent.i(o2_2<z1.f_2>(composer), composer, 0)
                    composer.s(2058660585)
                    composer.s(-1875972137)
                if (view.showImage) {
                    // 512 or 64 equals 576, the same value the overlay layout passes literally.
                    val rememI = o6.o_2.b(
                        PageNode.summary, d2.d_2.a(appContext.p, composer),
                        d2.d_2.a(appContext.p, composer),
                        null, null, composer,
                        (512 or 64), 504
                    )

                    // Here l_2.h wraps the whole chain, so CategoryItemOpen is added before the
                    // final cornerRadius step, the reverse of the overlay image's order.
                    val clip_obj8 = dg.l_2.h(
                        androidx.compose.foundation.e_2.c(
                            androidx.compose.foundation.layout.b_2.a(
                                androidx.compose.foundation.c_2.b(
                                    androidx.compose.foundation.layout.f_2.c(Modifier),
                                    colIb,
                                    view.cornerRadius
                                ),
                                view.spacing
                            ),
                            CategoryItemOpen(view, PageNode)
                        ),
                        view.cornerRadius
                    )
                    val composer_obj3 = composer
                    val modifier_obj3 = view.filter
                    // This is the same choice as in the overlay layout, written as nested ifs: a
                    // null filter or useDefaultScale true gives a_2.a.
                    val id_obj3: x1.f_2 = if (modifier_obj3 != null)
                        if (!modifier_obj3.useDefaultScale) x1.f_2.a_2.b else x1.f_2.a_2.a
                    else
                        x1.f_2.a_2.a

                    z.p0_2.a(
                        rememI, "",
                        clip_obj8,
                        null, id_obj3, 0.0f, null,
                        composer_obj3, 48, 104
                    )
                }

                    composer.F()
                // The title state is kept the same way as in the overlay layout, but its setter is
                // TextStateUpdater.
                composer.s(-492369756)
                    var result = composer.t()
                    if (result == s0.j_2.a_2.a) {
                        val textViewText = PageNode.title
                        result = dg.e0_2.p(textViewText ?: "")
                        composer.n(result)
                    }
                    composer.F()
                    val GONE = result as h1_2<String>
                    val hDis = PageNode.title

                    composer.s(1157296644)
                    val invoke2 = composer.H(GONE)
                    var rememberedValue2 = composer.t()
                    if (invoke2 || rememberedValue2 == s0.j_2.a_2.a) {
                        rememberedValue2 = TextStateUpdater(GONE)
                        composer.n(rememberedValue2)
                    }
                    composer.F()
                    dg.l_2.m(hDis ?: "", rememberedValue2 as Function1<String, Unit>)

                    val mRow_comp = GONE.value
                    // The text is placed with HorizontalAlignElement(e1.a_2.a_3.l) and padded by
                    // shApe, so its spacing depends on showImage.
                    val modifier_text = androidx.compose.foundation.layout.e_2.c(HorizontalAlignElement(e1.a_2.a_3.l), shApe)


                // Shows mRow_comp, the state's current value, with view.textColor and the same
                // textStyle the overlay layout uses.
                y5_2.b(
                    mRow_comp,
                    modifier_text,
                    view.textColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    r2.h_2(3),
                    0L,
                    2,
                    false,
                    3,
                    0,
                    null,
                    startTextStyle,
                        composer, 0, 0xc30, 0xd5f8
                    )

                // These closing calls unwind the column, then the box, then the branch group;
                // counted with the s calls above, seven F and two o() balance them.
                composer.F()
                composer.o()
                    composer.F()
                composer.F()
                composer.F()
                composer.o()
                composer.F()
                composer.F()
                composer.F()

            }
        }

    }
}
