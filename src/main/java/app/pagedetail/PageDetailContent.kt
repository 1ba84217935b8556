/*
 * Builds the body of a page detail screen as a Compose content lambda: a padded column that holds,
 * in this order, the item list, the title and a meta row, each added only when the page has data
 * for it. Paddings, text styles, meta colors and the separator switch come from the
 * AMSPageDetailView, and the content comes from the PageBlock. The title and the end meta text are
 * drawn from remembered string states seeded from the page, each paired with a stored setter
 * passed to dg.l_2.m. The row reuses the node factory and the three setter values read for the
 * column, so it depends on those being read first.
 */
package app.pagedetail

import android.graphics.PorterDuffColorFilter
import android.os.Build

import androidx.compose.foundation.layout.VerticalAlignElement

import c0.d1_2
import c0.f1_2

import com.appmysite.baselibrary.custompages.AMSPageDetailView

import kotlin.jvm.internal.Lambda

import m0.y5_2

import model.PageItem

import s0.h1_2
import s0.j3_2
import s0.o2_2

import ui.AppTheme
import ui.ItemLayout
import ui.ThemeColors
import androidx.compose.runtime.Applier

/**
 * Keeps the page view for its paddings, styles and colors, and the page block for its items,
 * title, meta texts, image URL and featured flag.
 */
class PageDetailContent(@JvmField val pageView: AMSPageDetailView, @JvmField val page: PageBlock) : Lambda<Unit>(2), Function2<s0.j_2, Int, Unit> {
    override fun invoke(composer: s0.j_2, changed: Int) {
        // changed is masked with 0xB, and only when the result is exactly 2 and composer.h() is
        // true does composer.A() run instead of the body. For example, changed 6 gives 6 and 11 =
        // 2, while changed 3 gives 3 and fails the check.
        if ((changed and 0xB) == 2 && composer.h()) {
            composer.A()
        } else {
            val start = androidx.compose.ui.e_2.a_2.b
            val pageDetailView = pageView
            val start2 = pageDetailView.contentPaddingStart
            val top = pageDetailView.contentPaddingTop
            val end = pageDetailView.contentPaddingEnd
            // The column has no bottom padding of its own; the list, the title and the row each
            // add contentPaddingBottom, so the space below the last visible child comes from that
            // child.
            val bottom = 0f
            val padding = androidx.compose.foundation.layout.e_2.f(start, start2, top, end, bottom)
            // Column holding the title, the item list and the meta row
            composer.s(-483455358)
            val arrangement = c0.c_2.c
            val alignment = e1.a_2.a_3.k
            val columnMeasurePolicy = c0.o_2.a(arrangement, alignment, composer)
            composer.s(-1323940314)
            val compositeKeyHash = composer.D()
            val localMap = composer.l()
            // Read once here and reused when the meta row is built, as are the three setter values
            // read after it.
            val nodeFactory = z1.f_2.a_2.b_4
            val materializer = x1.s_2.a(padding)
            if (composer.i() !is Applier<*>) {
                e6.a_2.I()
            }
            composer.z()
            if (composer.e()) {
                composer.C(nodeFactory)
            } else {
                composer.m()
            }
            val setMeasurePolicy = z1.f_2.a_2.f_4
            j3_2.k(composer, columnMeasurePolicy, setMeasurePolicy)
            val setLocalMap = z1.f_2.a_2.e_4
            j3_2.k(composer, localMap, setLocalMap)
            val setKeyHash = z1.f_2.a_2.i
            // The key hash is written when composer.e() is true or when the value from
            // composer.t() differs from compositeKeyHash.
            if (composer.e() || composer.t() != compositeKeyHash) {
                h.a_2.b(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            h.a_2.a(0, materializer, o2_2(composer), composer, 2058660585)
            // A null item list is treated as empty, so the list block below is skipped rather than
            // failing.
            var itemList: ArrayList<PageItem>? = page.items
            if (itemList == null) {
                itemList = ArrayList()
            }
            // Each optional section sits between an s(...) call and a matching F() that runs
            // whether or not the section's condition holds, so the pairs stay balanced on every
            // branch.
            composer.s(-797536078)
            if (itemList.isEmpty().not()) {
                // The list gets only contentPaddingBottom; its horizontal and top spacing come
                // from the column's padding. PageItemListContent receives this page view and the
                // non-null list.
                ItemLayout.show(androidx.compose.foundation.layout.e_2.f(start, 0.0f, 0.0f, 0.0f, pageDetailView.contentPaddingBottom), alignment, 1, 0.0f, a1.b_2.b(composer, -1091357611, PageItemListContent(pageDetailView, itemList)), composer, 224688, 0)
            }
            composer.F()
            composer.s(-797533109)
            val title = page.title
            // Only null or zero length counts as empty, so a title made of a single space is still
            // drawn.
            val titleEmpty = title == null || title.length == 0
            val emptyMarker = s0.j_2.a_2.a
            if (titleEmpty.not()) {
                // Remembered state holding the displayed title text
                composer.s(-492369756)
                // A new state seeded with the current title is created only when the stored value
                // equals emptyMarker; otherwise the stored state is reused and is not reseeded
                // from page.title here.
                var rememberedTitle = composer.t()
                if (rememberedTitle == emptyMarker) {
                    rememberedTitle = dg.e0_2.p(page.title ?: "")
                    composer.n(rememberedTitle)
                }
                composer.F()
                @Suppress("UNCHECKED_CAST")
                val titleState = rememberedTitle as h1_2<String>
                val titleText = page.title ?: ""
                composer.s(1157296644)
                val titleStateChanged = composer.H(titleState)
                var titleSetter = composer.t()
                // The setter is rebuilt when H reports a change for titleState or when nothing is
                // stored yet.
                if (titleStateChanged || titleSetter == emptyMarker) {
                    titleSetter = TitleStateSetter(titleState)
                    composer.n(titleSetter)
                }
                composer.F()
                @Suppress("UNCHECKED_CAST")
                dg.l_2.m(titleText, titleSetter as Function1<String, Unit>)
                // The drawn text is the state's value, not page.title read directly.
                val shownTitle = titleState.value
                // Title padding is vertical only, with contentPaddingTop above and
                // contentPaddingBottom below, styled by titleTextStyle.
                y5_2.b(shownTitle, androidx.compose.foundation.layout.e_2.f(start, 0.0f, pageDetailView.contentPaddingTop, 0.0f, pageDetailView.contentPaddingBottom), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pageDetailView.titleTextStyle, composer, 0, 0, 65532)
            }
            composer.F()
            val metaStartText = page.metaStart
            val metaEndText = page.metaEnd
            // The row appears when there is a non-null image URL or either meta text is non-empty.
            // For example, imageUrl null, metaStart empty and metaEnd 5 min yield a row that holds
            // only the end text.
            if (page.imageUrl != null || !(metaStartText == null || metaStartText.length == 0) || !(metaEndText == null || metaEndText.length == 0)) {
                // Row with the image, the meta texts and the featured icon
                val rowPadding = androidx.compose.foundation.layout.e_2.f(start, 0.0f, pageDetailView.contentPaddingTop, 0.0f, pageDetailView.contentPaddingBottom)
                composer.s(693286680)
                val rowMeasurementHelper = d1_2.a(c0.c_2.a, e1.a_2.a_3.i, composer)
                composer.s(-1323940314)
                val rowKeyHash = composer.D()
                val rowLocalMap = composer.l()
                val rowMaterializer = x1.s_2.a(rowPadding)
                if (composer.i() !is Applier<*>) {
                    e6.a_2.I()
                }
                composer.z()
                if (composer.e()) {
                    composer.C(nodeFactory)
                } else {
                    composer.m()
                }
                // The key hash is rewritten when this helper returns true or when the stored value
                // differs from rowKeyHash. The helper receives the row's measurement value and
                // local map along with the setters read for the column.
                if (com.google.android.gms.internal.mlkit_translate.h_2.d(composer, rowMeasurementHelper, setMeasurePolicy, composer, rowLocalMap, setLocalMap) || composer.t() != rowKeyHash) {
                    h.a_2.b(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                rowMaterializer.i(o2_2(composer), composer, 0)
                composer.s(2058660585)
                composer.s(-384023384)
                val imageUrl = page.imageUrl
                // The image, its background and the call with 8f after it are added only when
                // imageUrl is non-null.
                if (imageUrl != null) {
                    val imagePainter = o6.o_2.a(imageUrl, composer)
                    val imageSize = androidx.compose.foundation.layout.f_2.l(start, 30f)
                    val lightGray = k1.x_2.e(207, 207, 207)
                    val imageShape = i0.g_2.a
                    val imageModifier = dg.l_2.h(androidx.compose.foundation.c_2.b(imageSize, lightGray, imageShape).o(VerticalAlignElement()), imageShape)
                    // The modifier depends on the painter. When imagePainter.j() is an
                    // o6.c_2.b_2.b_3, it gets a ThemeColors.secondaryColor background in
                    // imageShape; otherwise c_2.c is applied with k1.v_2.g.
                    z.p0_2.a(imagePainter, null,
                            if (imagePainter.j() is o6.c_2.b_2.b_3) androidx.compose.foundation.c_2.b(imageModifier, ThemeColors.secondaryColor, imageShape)
                            else androidx.compose.foundation.c_2.c(imageModifier, k1.v_2.g), null, null, 0.0f, null, composer, 48, 120)
                    e6.a_2.d(androidx.compose.foundation.layout.f_2.o(start, 8f), composer)
                }
                composer.F()
                composer.s(-384022096)
                val metaStart = page.metaStart
                val darkMode = AppTheme.Mode.DARK
                // The start text uses metaStartColor from the page view and metaTextStyle.
                if ((metaStart == null || metaStart.length == 0).not()) {
                    y5_2.b(page.metaStart ?: "", VerticalAlignElement(), pageDetailView.metaStartColor, 0L, null, null, null, 0L, null, r2.h_2(3), 0L, 0,
                            false, 0, 0, null, pageDetailView.metaTextStyle, composer, 0, 0, 65016)
                    // The separator appears only when showMetaSeparator is set and both meta texts
                    // are non-empty; with metaStart present but metaEnd empty, no separator is
                    // drawn.
                    if (pageDetailView.showMetaSeparator) {
                        val metaEnd = page.metaEnd
                        if ((metaEnd == null || metaEnd.length == 0).not()) {
                            val separatorPadding = 4f
                            // 4f of padding on each side, colored darkTextColor in dark mode and
                            // secondaryColor otherwise, in the i0.g_2.a shape.
                            c0.g_2.a(androidx.compose.foundation.c_2.b(androidx.compose.foundation.layout.f_2.l(androidx.compose.foundation.layout.e_2.f(start,
                                    separatorPadding, 0.0f, separatorPadding, 0.0f), 3f), if (ThemeColors.themeMode == darkMode) ThemeColors.darkTextColor else ThemeColors.secondaryColor, i0.g_2.a)
                                    .o(VerticalAlignElement()), composer, 0)
                        }
                    }
                }
                composer.F()
                composer.s(-384020777)
                val metaEnd = page.metaEnd
                if ((metaEnd == null || metaEnd.length == 0).not()) {
                    // The end text follows the same remembered state and setter pattern as the
                    // title, with BodyStateSetter as the setter.
                    composer.s(-492369756)
                    var rememberedMetaEnd = composer.t()
                    if (rememberedMetaEnd == emptyMarker) {
                        rememberedMetaEnd = dg.e0_2.p(page.metaEnd ?: "")
                        composer.n(rememberedMetaEnd)
                    }
                    composer.F()
                    @Suppress("UNCHECKED_CAST")
                    val metaEndState = rememberedMetaEnd as h1_2<String>
                    val metaEndValue = page.metaEnd ?: ""
                    composer.s(1157296644)
                    val metaEndStateChanged = composer.H(metaEndState)
                    var metaEndSetter = composer.t()
                    if (metaEndStateChanged || metaEndSetter == emptyMarker) {
                        metaEndSetter = BodyStateSetter(metaEndState)
                        composer.n(metaEndSetter)
                    }
                    composer.F()
                    @Suppress("UNCHECKED_CAST")
                    dg.l_2.m(metaEndValue, metaEndSetter as Function1<String, Unit>)
                    // Colored darkTextColor in dark mode and textColor otherwise, unlike the start
                    // text, which takes metaStartColor from the page view.
                    y5_2.b(metaEndState.value, androidx.compose.foundation.layout.e_2.f(VerticalAlignElement(), 0.0f, 0.0f, 0.0f, 0.0f),
                            if (ThemeColors.themeMode == darkMode) ThemeColors.darkTextColor else ThemeColors.textColor, 0L, null, null, null, 0L, null, r2.h_2(3), 0L, 0,
                            false, 0, 0, null, pageDetailView.metaTextStyle, composer, 0, 0, 65016)
                }
                composer.F()
                // The featured icon is added after the meta texts only when page.featured is true.
                if (page.featured) {
                    val featuredIcon = d2.d_2.a(app.DrateTor.android.R.drawable.nc_featured, composer)
                    val iconPadding = androidx.compose.foundation.layout.e_2.f(start, 6f, 0.0f, 0.0f, 3f)
                    val iconSize = 12f
                    // 12f is passed to both size calls, after padding of 6f at the start and 3f at
                    // the bottom.
                    val iconModifier = f1_2.b(androidx.compose.foundation.layout.f_2.g(androidx.compose.foundation.layout.f_2.o(iconPadding, iconSize), iconSize))
                    val tint = if (ThemeColors.themeMode == darkMode) ThemeColors.darkIconColor else ThemeColors.iconColor
                    // The tint follows the theme mode. From SDK 29 the filter comes from
                    // k1.n_2.a.a; on older versions an android.graphics.PorterDuffColorFilter is
                    // built from k1.x_2.i of the tint and k1.a_2.b(5).
                    z.p0_2.a(featuredIcon, "", iconModifier, null, null, 0.0f,
                            k1.m_2(tint, 5,
                                    if (Build.VERSION.SDK_INT >= 29) k1.n_2.a.a(tint, 5)
                                    else PorterDuffColorFilter(k1.x_2.i(tint), k1.a_2.b(5))), composer, 56, 56)
                }
                // Runs only when the row was built; the matching call after the branch runs every
                // time the column is built.
                com.google.android.gms.internal.mlkit_translate.g_2.i(composer)
            }
            com.google.android.gms.internal.mlkit_translate.g_2.i(composer)
        }
    }
}
