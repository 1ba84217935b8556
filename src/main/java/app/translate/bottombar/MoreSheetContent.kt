/*
 * Builds the More sheet each time the composer invokes it, but only when the host fragment has a
 * data source. It first pulls the item list and tile config from that source into the host, then
 * derives brushes and colors from the config's fields. Next it lays out a sheet box holding a
 * handle box and a "Sample" call, followed by TileGridContent for compact configs or
 * LazyListContent otherwise. Ref holders are created once per invocation and passed into those
 * content classes, so all of them work on the same mutable values. When moreList is null, neither
 * the grid nor the list is emitted.
 */
package app.translate.bottombar

import androidx.compose.foundation.layout.HorizontalAlignElement

import c0.x0_2

import kotlin.jvm.internal.Ref

import m0.y5_2

import s0.j3_2
import s0.o2_2

import x1.s_2

import app.theme.ThemeConfig
import app.theme.BrushFactory
import app.theme.AppColors
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Applier

/**
 * Compose content of the More bottom sheet: a rounded sheet with a drag handle,
 * followed by the items as a grid or as a list.
 */
class MoreSheetContent(val host: MoreBottomSheetFragment) : Function2<s0.j_2, Int, Unit> {

    /**
     * Returns right after composer.A() when changed masked with 0xb equals 2 and composer.h() is
     * true; for example, changed = 6 gives 2 and can return, while changed = 3 gives 3 and always
     * continues.
     */
    override operator fun invoke(composer: s0.j_2, changed: Int) {
        if ((changed and 0xb) == 2 && composer.h()) {
            composer.A()
            return
        }
        // Everything below depends on the data source, so a null source means the call composes
        // nothing.
        val dataSourceUser = host.dataSource
        if (dataSourceUser != null) {
            // Both fields are refreshed on every invocation, so the host follows whatever the data
            // source returns now; moreBottomBar is read again through host.dataSource rather than
            // through the local.
            host.moreList = dataSourceUser.getMoreList()
            host.moreBottomBar = host.dataSource?.getMoreBottomBar()
            // languageRoot is recolored only when moreTileStyle is set; otherwise it keeps its
            // current background, and a null languageRoot is skipped.
            if (host.moreBottomBar?.moreTileStyle != null) {
                host.languageRoot?.setBackgroundColor(
                        ThemeConfig.getCurrentBrush(
                                AppColors.selectColorOrOverride(
                                        AppColors.FFFF262626,
                                        AppColors.lightSheetBackground,
                                        host.moreBottomBar?.moreTileStyle,
                                ),
                        ),
                )
            }
            // Each color or brush call below takes two fixed colors and one moreBottomBar field;
            // when moreBottomBar is null, that field argument is null as well.
            val brush = BrushFactory.createGradientBrush(
                    AppColors.selectColorOrOverride(
                            AppColors.gray30,
                            AppColors.white,
                            host.moreBottomBar?.moreTileBackground,
                    ),
            )
            val brush1 = BrushFactory.createGradientBrush(
                    AppColors.selectColorOrOverride(
                            AppColors.gray30,
                            AppColors.gray249,
                            host.moreBottomBar?.moreItemBackground,
                    ),
            )
            val color = AppColors.selectColorOrHex(
                    AppColors.gray65,
                    AppColors.gray249,
                    host.moreBottomBar?.moreSelectedTileBorder,
            )
            val color1 = AppColors.selectColorOrHex(
                    AppColors.gray128,
                    AppColors.gray161,
                    host.moreBottomBar?.moreSelectedIconColor,
            )
            val color2 = AppColors.selectColorOrHex(
                    AppColors.gray128,
                    AppColors.gray161,
                    host.moreBottomBar?.moreSelectedTextColor,
            )
            // selectedItemRef starts out holding null and is handed to both the grid and the list
            // content.
            val selectedItemRef = Ref.ObjectRef<Any?>()
            val textColor = AppColors.selectColorOrHex(
                    AppColors.white,
                    AppColors.gray26,
                    host.moreBottomBar?.moreTextColor,
            )
            val color3 = AppColors.selectColorOrHex(
                    AppColors.white,
                    AppColors.gray26,
                    host.moreBottomBar?.moreIconColor,
            )
            val color4 = AppColors.selectColorOrHex(
                    AppColors.gray65,
                    AppColors.gray249,
                    host.moreBottomBar?.moreTileBorder,
            )
            val moreSelectedTileBackground =
                    BrushFactory.createGradientBrush(
                            AppColors.selectColorOrOverride(
                                    AppColors.gray30,
                                    AppColors.gray249,
                                    host.moreBottomBar?.moreSelectedTileBackground,
                            ),
                    )
            // These holders start at null or 0. gridItemRef and gridColorRef go only to the grid,
            // while itemColorRef goes to both the grid and the list.
            val gridItemRef = Ref.ObjectRef<Any?>()
            val gridColorRef = Ref.LongRef()
            val itemColorRef = Ref.LongRef()
            // ref starts as textColor and is passed to the Sample call and to both content
            // classes, so they all read one shared value.
            val ref = Ref.LongRef()
            ref.element = textColor
            // Falls back to 2 columns when moreBottomBar or its columns value is null.
            val moreColumns: Int = host.moreBottomBar?.columns ?: 2
            // The handle color depends only on the theme mode, gray65 in DARK and gray222
            // otherwise, and no config field overrides it.
            val bgColor =
                    if (AppColors.themeMode === ThemeConfig.ThemeMode.DARK) {
                        AppColors.gray65
                    } else {
                        AppColors.gray222
                    }
            val modifierCompanion = androidx.compose.ui.e_2.a_2.b
            // The outer sheet modifier pairs modifierCompanion with the shape values 15, 15, 0, 0
            // and with brush, which comes from moreTileBackground.
            val modifierE = androidx.compose.foundation.c_2.a(
                    dg.l_2.h(
                            modifierCompanion,
                            i0.g_2.b(
                                    15.0f,
                                    15.0f,
                                    0f,
                                    0f,
                            ),
                    ),
                    brush,
                    null,
                    6,
            )
            // The node setup from here to composableLambda.i repeats twice more below. It builds a
            // measure policy from an alignment and reads a key hash and local map from the
            // composer. It then creates a node through nodeFactory when composer.e() is true, and
            // finally applies the policy, map and hash.
            composer.s(733328855)
            val boxAlignment = e1.a_2.a_3.a
            val measurePolicy = c0.g_2.c(boxAlignment, false, composer)
            composer.s(-1323940314)
            val keyHash = composer.D()
            val localMap = composer.l()
            val nodeFactory = z1.f_2.a_2.b_4
            val composableLambda = s_2.a(modifierE)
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
            j3_2.k(composer, measurePolicy, setMeasurePolicy)
            val setLocalMap = z1.f_2.a_2.e_4
            j3_2.k(composer, localMap, setLocalMap)
            val setKeyHash = z1.f_2.a_2.i
            // The key hash is written again only when composer.e() is true or composer.t() differs
            // from keyHash.
            if (composer.e() || composer.t() != keyHash) {
                h.a_2.b(keyHash, composer, keyHash, setKeyHash)
            }
            composableLambda.i(o2_2<Any?>(composer), composer, 0)
            composer.s(2058660585)
            composer.s(-483455358)
            // This second level uses c0.c_2.c and e1.a_2.a_3.k with the plain modifierCompanion,
            // and it holds both the handle box and the item area.
            val measurePolicy1 = c0.o_2.a(c0.c_2.c, e1.a_2.a_3.k, composer)
            composer.s(-1323940314)
            val keyHash1 = composer.D()
            val localMap1 = composer.l()
            val composableLambda2 = s_2.a(modifierCompanion)
            if (composer.i() !is Applier<*>) {
                e6.a_2.I()
            }
            composer.z()
            if (composer.e()) {
                composer.C(nodeFactory)
            } else {
                composer.m()
            }
            // Here the policy and local map are applied inside h_2.d, whose result joins the key
            // hash check.
            if (com.google.android.gms.internal.mlkit_translate.h_2.d(
                            composer, measurePolicy1, setMeasurePolicy, composer, localMap1, setLocalMap
                    ) || composer.t() != keyHash1
            ) {
                h.a_2.b(keyHash1, composer, keyHash1, setKeyHash)
            }
            h.a_2.a(0, composableLambda2, o2_2<Any?>(composer), composer, 2058660585)
            // For the handle, the values 20, 10, 8, 8 go to layout.e_2.f, then 40f and 4f are
            // applied, followed by alignment e1.a_2.a_3.l, the 7f shape and bgColor.
            val modifierW = androidx.compose.foundation.layout.f_2.o(
                    androidx.compose.foundation.layout.e_2.f(modifierCompanion, 20.0f, 10.0f, 8.0f, 8.0f),
                    40.0f,
            )
            val modifierO = androidx.compose.foundation.layout.f_2.g(modifierW, 4.0f)
            val alignment1 = e1.a_2.a_3.l
            val modifierB = androidx.compose.foundation.c_2.b(
                    dg.l_2.h(modifierO.o(HorizontalAlignElement(alignment1)), i0.g_2.a(7.0f)),
                    bgColor,
                    androidx.compose.ui.graphics.RectangleShape,
            )
            composer.s(733328855)
            val measurePolicy2 = c0.g_2.c(boxAlignment, false, composer)
            composer.s(-1323940314)
            val keyHash2 = composer.D()
            val localMap2 = composer.l()
            val composableLambda3 = s_2.a(modifierB)
            if (composer.i() !is Applier<*>) {
                e6.a_2.I()
            }
            composer.z()
            if (composer.e()) {
                composer.C(nodeFactory)
            } else {
                composer.m()
            }
            if (com.google.android.gms.internal.mlkit_translate.h_2.d(
                            composer, measurePolicy2, setMeasurePolicy, composer, localMap2, setLocalMap
                    ) || composer.t() != keyHash2
            ) {
                h.a_2.b(keyHash2, composer, keyHash2, setKeyHash)
            }
            h.a_2.a(0, composableLambda3, o2_2<Any?>(composer), composer, 2058660585)
            // ref.element still equals textColor here, because nothing writes ref between its
            // assignment and this call.
            y5_2.b(
                    "Sample",
                    androidx.compose.foundation.layout.e_2.d(modifierCompanion, 4.0f),
                    ref.element,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    54,
                    0,
                    131064,
            )
            com.google.android.gms.internal.mlkit_translate.g_2.i(composer)
            // When moreList is null, the sheet keeps its box and handle but shows no items.
            val moreList = host.moreList
            if (moreList != null) {
                // Only compact == true picks the grid; false, or a null config or flag, falls
                // through to the list.
                if (host.moreBottomBar?.compact == true) {
                    composer.s(1251866798)
                    // The defaults are the small style and icon size 32. Two columns give large
                    // and 37, three give medium and 35, so four columns stay at small and 32.
                    val textStyle = Ref.ObjectRef<TextStyle>()
                    textStyle.element = host.smallTextStyle
                    val iconSize = Ref.IntRef()
                    iconSize.element = 32
                    if (moreColumns != 2) {
                        if (moreColumns == 3) {
                            textStyle.element = host.mediumTextStyle
                            iconSize.element = 35
                        }
                    } else {
                        textStyle.element = host.largeTextStyle
                        iconSize.element = 37
                    }
                    // The last x0_2 value is 50 when there are more than 6 items in 2 columns or
                    // more than 15 in 3 columns, and 10 otherwise. For example, 8 items in 2
                    // columns give 50, 8 items in 3 columns give 10, and any count with 4 columns
                    // gives 10.
                    e0.f_2.a(
                            e0.a_2.a_3(moreColumns),
                            androidx.compose.foundation.layout.f_2.p(
                                    androidx.compose.foundation.layout.e_2.f(
                                            modifierCompanion,
                                            8.0f,
                                            8.0f,
                                            8.0f,
                                            0f,
                                    ),
                            ),
                            null,
                            x0_2(
                                    0f,
                                    0f,
                                    0f,
                                    if ((moreList.size > 6 && moreColumns == 2) ||
                                                    (moreList.size > 15 && moreColumns == 3)
                                    ) 50f else 10f,
                            ),
                            false,
                            null,
                            null,
                            null,
                            false,
                            TileGridContent(
                                    host,
                                    moreList,
                                    ref,
                                    color2,
                                    textColor,
                                    gridColorRef,
                                    color,
                                    color4,
                                    gridItemRef,
                                    brush1,
                                    moreSelectedTileBackground,
                                    itemColorRef,
                                    color1,
                                    color3,
                                    selectedItemRef,
                                    iconSize,
                                    textStyle,
                            ),
                            composer,
                            48,
                            500,
                    )
                    composer.F()
                } else {
                    composer.s(1251874686)
                    // The list's last x0_2 value is 50 only above 15 items, whatever moreColumns
                    // is, so 16 items give 50 and 15 items give 10; 2f is passed together with
                    // c0.d_2.p.
                    d0.a_2.a(
                            androidx.compose.foundation.layout.e_2.f(modifierCompanion, 8.0f, 8.0f, 8.0f, 0f),
                            null,
                            x0_2(
                                    0f,
                                    0f,
                                    0f,
                                    if (moreList.size > 15) 50f else 10f,
                            ),
                            false,
                            c0.c_2.h_2(2f, c0.d_2.p),
                            null,
                            null,
                            false,
                            LazyListContent(
                                    color2,
                                    textColor,
                                    color1,
                                    color3,
                                    host,
                                    moreList,
                                    ref,
                                    itemColorRef,
                                    selectedItemRef,
                            ),
                            composer,
                            24582,
                            234,
                    )
                    composer.F()
                }
            }
            // These trailing calls run after the grid, after the list, or when there are no items,
            // so the same sequence follows every path inside the data source check.
            composer.F()
            composer.o()
            composer.F()
            composer.F()
            composer.F()
            composer.o()
            composer.F()
            composer.F()
        }
    }
}
