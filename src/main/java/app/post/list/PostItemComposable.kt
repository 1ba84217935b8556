/*
 * Draws one post as a composable body, either as a built-in card or through the style's own
 * postRow. The card branch takes its content from the PostListItemState and its colors, text
 * styles and layout switch from the PostListAdapter2 style. From top to bottom it draws an image
 * area shaped by the item's ratio and shape, an optional author row, a title, a cleaned
 * description and an optional footer with text and a featured icon. Title and description text
 * live in holders that are created only when the composer hands back its empty marker. The text is
 * read back through readText and readStrippedText. Each layout block repeats the same composer
 * call sequence around its children.
 */
package app.post.list

import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.Html

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.VerticalAlignElement

import c0.d1_2
import c0.f1_2

import colors.PostListColors

import dg.e0_2

import imagestyle.ImageStyleUtils
import imagestyle.PlaceholderImages

import java.util.regex.Pattern

import kotlin.jvm.internal.Lambda

import m0.y5_2

import s0.h1_2
import s0.j3_2
import s0.o2_2

import z.p0_2
import androidx.compose.runtime.Applier

/**
 * Pairs the style, which supplies colors, text styles and the card-or-row switch, with the item
 * whose fields fill in the layout.
 */
class PostItemComposable(
    val style: PostListAdapter2,
    val state: PostListItemState
) : Lambda<Any>(2), Function2<Any, Any, Any> {
    override fun invoke(composerArg: Any, changed: Any): Any {
        val composer = composerArg as s0.j_2
        // This is the skip check. With changed = 2, the mask 2 and 0xb gives 2, so the body is
        // bypassed through composer.A() when composer.h() also holds. With changed = 3, the mask
        // gives 3 and everything is drawn.
        if (((changed as Number).toInt() and 0xb) == 2 && composer.h()) {
            composer.A()
        } else {
            composer.s(-492369756)
            var rememberedFlag = composer.t()
            val empty = s0.j_2.a_2.a

            // A Boolean holder from e0_2.p(false) is made and stored only when composer.t()
            // returns the empty marker, compared by identity; later passes reuse the stored
            // holder.
            if (rememberedFlag === empty) {
                rememberedFlag = e0_2.p(false)
                composer.n(rememberedFlag)
            }

            composer.F()
            val item = state
            // Both helpers receive the item's raw strings, which default to "1:1" and
            // "soft_corner". The shape call takes the parsed ratio, so parsing has to come first.
            val aspectRatio = ImageStyleUtils.parseAspectRatio(item.aspectRatio)
            val shape = ImageStyleUtils.toShape(item.imageShape, aspectRatio)

            // Card layout: image on top, optional author row, title, description and footer row.
            if (style.useCardLayout) {
                composer.s(1208193507)
                // The placeholder resource is resolved before the painter because it is one of the
                // arguments passed with item.imageUrl to o6.o_2.b.
                val placeholder = d2.d_2.a(PlaceholderImages.placeholderRes(), composer)
                val imagePainter = o6.o_2.b(
                    item.imageUrl,
                    null,
                    placeholder,
                    null,
                    null,
                    composer,
                    512,
                    506
                )
                // This is the shared starting modifier that the card, image, rows and texts below
                // each build on.
                val fillMax = androidx.compose.ui.e_2.a_2.b
                // On the card surface, the item shape carries both the style.cardBackgroundColor
                // background and, through s1.c_2.j with 1f, style.cardBorderColor, so both follow
                // the same corners.
                var postPainter = s1.c_2.j(
                    androidx.compose.foundation.c_2.b(fillMax, style.cardBackgroundColor, shape),
                    1f,
                    style.cardBorderColor,
                    shape
                )
                val borderedModifier = dg.l_2.h(postPainter, shape)
                // Tapping runs PostCardClickAction built from the style and this item. It wraps
                // the bordered, shaped modifier that the whole card column uses.
                val clickable = androidx.compose.foundation.e_2.c(
                    borderedModifier,
                    PostCardClickAction(style, item)
                )
                val previewNow1 = c0.c_2.c
                val vertical3 = e1.a_2.a_3.k
                composer.s(-483455358)

                // This is the column policy for the card, built from c0.c_2.c and e1.a_2.a_3.k.
                // The image area and every row below it are placed in this column.
                val col3 = c0.o_2.a(
                    previewNow1,
                    vertical3,
                    composer
                )
                composer.s(-1323940314)

                val compose3 = composer.D()

                val composeNode = composer.l()

                val applierInstance = z1.f_2.a_2.b_4
                val startReplaceable = x1.s_2.a(clickable)

                // Node set-up continues only when composer.i() is an Applier; otherwise e6.a_2.I()
                // runs and a NullPointerException is thrown. The same guard repeats for each block
                // below.
                if (composer.i() !is Applier<*>) {
                    e6.a_2.I()
                    throw NullPointerException()
                }

                composer.z()
                // composer.e() chooses between composer.C with the shared applierInstance and
                // composer.m(). The image box, author row and footer row make the same choice.
                if (composer.e()) {
                    composer.C(applierInstance)
                } else {
                    composer.m()
                }

                j3_2.k(
                    composer,
                    col3,
                    z1.f_2.a_2.f_4
                )

                j3_2.k(
                    composer,
                    composeNode,
                    z1.f_2.a_2.e_4
                )

                val applier = z1.f_2.a_2.i

                // h.a_2.b runs again when composer.e() is true or the value now returned by
                // composer.t() differs from compose3, which was captured before the node was set
                // up.
                if (composer.e() || composer.t() != compose3) {
                    h.a_2.b(
                        compose3,
                        composer,
                        compose3,
                        applier
                    )
                }

                h.a_2.a(
                    0,
                    startReplaceable,
                    o2_2(composer),
                    composer,
                    2058660585
                )

                // The image area's background uses PostListColors.placeholderBackground in the
                // item shape and is sized by the parsed aspect ratio. HorizontalAlignElement with
                // e1.a_2.a_3.l is then added.
                val shimmerColor = PostListColors.placeholderBackground
                val painterModifier = androidx.compose.foundation.layout.b_2.a(
                    androidx.compose.foundation.c_2.b(fillMax, shimmerColor, shape),
                    aspectRatio
                )

                val place2 = e1.a_2.a_3.l
                var patchedModifier = painterModifier.o(HorizontalAlignElement(place2))
                composer.s(733328855)

                val box2 = c0.g_2.c(
                    e1.a_2.a_3.a,
                    false,
                    composer
                )

                composer.s(-1323940314)
                val compose4 = composer.D()
                val composeNode2 = composer.l()
                val clipped = x1.s_2.a(patchedModifier)

                if (composer.i() !is Applier<*>) {
                    e6.a_2.I()
                    throw NullPointerException()
                }

                composer.z()
                if (composer.e()) {

                    composer.C(applierInstance)

                } else {

                    composer.m()
                }

                // This is the same update check as for the column, using the box policy and node.
                // h.a_2.b runs when h_2.d reports true or the stored value no longer matches
                // compose4.
                if (com.google.android.gms.internal.mlkit_translate.h_2.d(
                        composer,
                        box2,
                        z1.f_2.a_2.f_4,
                        composer,
                        composeNode2,
                        z1.f_2.a_2.e_4
                    )
                    || composer.t() != compose4
                ) {

                    h.a_2.b(
                        compose4,
                        composer,
                        compose4,
                        applier
                    )
                }

                h.a_2.a(
                    0,
                    clipped,
                    o2_2(composer),
                    composer,
                    2058660585
                )
                // The picture's own modifier repeats the ratio sizing and dg.l_2.h with the item
                // shape, the same pairing the card uses, so the image and the card share one
                // shape.
                val paddedModifier = androidx.compose.foundation.layout.f_2.f(
                    androidx.compose.foundation.layout.c_2.a.b(
                        dg.l_2.h(
                            androidx.compose.foundation.layout.b_2.a(fillMax, aspectRatio),
                            shape
                        ),
                        e1.a_2.a_3.e
                    )
                )
                // Only a painter state of type o6.c_2.b_2.c_3 gets ImageStyleUtils.withShimmer;
                // every other state takes the k1.v_2.g background instead.
                val flag = imagePainter.j() is o6.c_2.b_2.c_3
                val compose = if (!flag) {

                    androidx.compose.foundation.layout.e_2.d(paddedModifier, 0f)
                    androidx.compose.foundation.c_2.c(paddedModifier, k1.v_2.g)

                } else {

                    ImageStyleUtils.withShimmer(paddedModifier)
                }
                // cropImage, which is true by default in PostListItemState, picks x1.f_2.a_2.a;
                // false picks x1.f_2.a_2.b as the image's scaling argument.
                val contentScaleFit = if (item.cropImage) {
                    x1.f_2.a_2.a
                } else {
                    x1.f_2.a_2.b
                }
                p0_2.a(imagePainter, "", compose, null, contentScaleFit, 0.0f, null, composer, 48, 104)
                composer.s(-916460916)

                // These closing calls end the image area, so the author row, title, description
                // and footer that follow are placed in the card column after it.
                composer.F()
                composer.F()
                composer.o()
                composer.F()
                composer.F()
                composer.s(-916459151)

                val showSubtitle = item.showSubtitle
                val centerVertically = e1.a_2.a_3.i
                // The author row is built only when showSubtitle is true, which is the default. It
                // holds the avatar and the author name, aligned by centerVertically.
                if (showSubtitle) {
                    val modifierNow = androidx.compose.foundation.layout.e_2.f(fillMax, 10f, 10f, 6f, 0f)
                    composer.s(693286680)
                    val row = d1_2.a(
                        c0.c_2.a,
                        centerVertically,
                        composer
                    )
                    composer.s(-1323940314)

                    val col = composer.D()

                    val compose2 = composer.l()
                    val horizontalAlignStart = x1.s_2.a(modifierNow)

                    if (composer.i() !is Applier<*>) {
                        e6.a_2.I()
                        throw NullPointerException()
                    }

                    composer.z()
                    if (composer.e()) {
                        composer.C(applierInstance)
                    } else {
                        composer.m()
                    }

                    if (com.google.android.gms.internal.mlkit_translate.h_2.d(
                            composer,
                            row,
                            z1.f_2.a_2.f_4,
                            composer,
                            compose2,
                            z1.f_2.a_2.e_4
                        )
                        || composer.t() != col
                    ) {
                        h.a_2.b(
                            col,
                            composer,
                            col,
                            applier
                        )
                    }

                    horizontalAlignStart.i(o2_2<Any?>(composer), composer, 0)
                    composer.s(2058660585)
                    composer.s(1420728800)
                    val flag23 = item.showAvatar
                    // showAvatar is a val fixed at true in PostListItemState, so the avatar from
                    // item.avatarUrl is drawn whenever this row is built.
                    if (flag23) {

                        val avatarPainter = o6.o_2.a(
                            item.avatarUrl,
                            composer
                        )
                        val mod4 = androidx.compose.foundation.layout.e_2.f(fillMax, 0f, 0f, 6f, 0f)
                        val bgColour44 = androidx.compose.foundation.c_2.b(mod4, style.avatarBackgroundColor, i0.g_2.a)
                        val clipModifier = dg.l_2.h(
                            bgColour44.o(VerticalAlignElement(e1.a_2.a_3.i)),
                            i0.g_2.a
                        )

                        // For the avatar background, a painter state other than o6.c_2.b_2.b_3
                        // gets k1.v_2.d, and a b_3 state keeps style.avatarBackgroundColor. The
                        // avatar is then sized through f_2.l with 16f.
                        var finalModifier = if (avatarPainter.j() !is o6.c_2.b_2.b_3) {
                            val tintedBackgroundModifier =
                                androidx.compose.foundation.c_2.c(clipModifier, k1.v_2.d)

                            tintedBackgroundModifier
                        } else {

                            androidx.compose.foundation.c_2.b(clipModifier, style.avatarBackgroundColor, i0.g_2.a)
                        }

                        val modifierNow22 = androidx.compose.foundation.layout.f_2.l(finalModifier, 16f)

                        p0_2.a(avatarPainter, null, modifierNow22, null, null, 0.0f, null, composer, 48, 120)
                    }

                    composer.F()

                    val intermin2 = item.authorName
                    // The author name is shown only when it is non-null and non-empty. A null name
                    // or "" sets flag45 to 1 and skips the text, while "x" sets it to 0.
                    val flag45 = if (intermin2 != null && intermin2.length != 0) {

                        0
                    } else {

                        1
                    }

                    if (flag45 == 0) {

                        var strIntermin = item.authorName
                        if (strIntermin == null) {
                            strIntermin = ""
                        }

                        val modifierNow23 = f1_2.b(androidx.compose.foundation.layout.e_2.f(
                            fillMax,
                            0f,
                            0f,
                            4f,
                            0f
                        ))

                        // The author text uses style.authorTextColor with style.metaTextStyle; its
                        // modifier is wrapped by f1_2.b before it reaches y5_2.b.
                        val color = style.authorTextColor
                        val noCaptionStyle = style.metaTextStyle
                        y5_2.b(
                            strIntermin,
                            modifierNow23,
                            color,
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
                            noCaptionStyle,
                            composer,
                            0,
                            0,
                            65528
                        )
                    }

                    com.google.android.gms.internal.mlkit_translate.g_2.i(composer)
                }
                composer.F()
                composer.s(-492369756)
                var rememberedTitle = composer.t()

                // The title holder is seeded with the formatted title only when it is first
                // created. A null title becomes the text "null" through toString. Later changes to
                // item.title reach the screen only through writes made via the setter.
                if (rememberedTitle === empty) {
                    rememberedTitle = e0_2.p(
                        PostListAdapter2.formatTitle(
                            style,
                            item.title.toString()
                        )
                    )
                    composer.n(rememberedTitle)
                }
                composer.F()
                val textStateSetter2 = rememberedTitle as h1_2<String>

                // The formatted title is rebuilt on every pass and handed with the setter to
                // dg.l_2.m, while the text that is drawn comes from the holder through readText.
                val annotatedString = PostListAdapter2.formatTitle(style, item.title.toString())
                composer.s(1157296644)

                val titleChanged = composer.H(textStateSetter2)

                var textStateSetter = composer.t()

                // A new TextStateSetter is built and stored when composer.H reports a change for
                // the holder or nothing is stored yet; otherwise the stored setter is reused.
                if (titleChanged || textStateSetter === empty) {

                    textStateSetter = TextStateSetter(textStateSetter2)
                    composer.n(textStateSetter)
                }

                composer.F()
                dg.l_2.m(annotatedString, textStateSetter as (String) -> Unit)
                val text = readText(textStateSetter2)
                val modifierNow7 = androidx.compose.foundation.layout.e_2.f(
                    fillMax,
                    10f,
                    8f,
                    10f,
                    6f
                )
                val titleStyle = style.titleTextStyle

                // The title text is the holder's value, drawn with style.titleTextStyle and the
                // modifier built just above.
                y5_2.b(
                    text,
                    modifierNow7,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    2,
                    false,
                    1,
                    0,
                    null,
                    titleStyle,
                    composer,
                    48,
                    3120,
                    55292
                )

                // Shortcodes and image tags are stripped before the HTML is shown as plain text.
                val alt = Pattern.compile("\\[(.*?)]")
                val imagePattern = Pattern.compile("<img[^>]+>")

                var body = item.description

                if (body == null) {
                    body = ""
                }

                // Fallback order: a null description becomes "", and an empty one is replaced by
                // fallbackDescription or "". A description of " " is not empty, so it is kept.
                if (body.length == 0) {
                    body = item.fallbackDescription ?: ""
                }

                composer.s(-916455846)
                // When both sources are empty, no description holder, setter or text is created
                // for this item.
                val flag7 = body.length > 0

                if (flag7) {
                    // The non-greedy bracket match removes each bracketed part on its own, so "a
                    // [x] b [y] c" becomes "a  b  c", not "a  c". Every <img ...> tag is then
                    // removed before HTML parsing.
                    val stringNow5 = alt.matcher(body).replaceAll("")

                    val stringNow6 = imagePattern.matcher(stringNow5).replaceAll("")

                    // Html.fromHtml parses the cleaned markup, and toString keeps only its
                    // characters, so "<b>Hi</b>" yields "Hi".
                    val string6 = Html.fromHtml(stringNow6, 63).toString()

                    composer.s(-492369756)

                    var rememberedDescription = composer.t()

                    // As with the title, the description holder is seeded once with the first
                    // cleaned text. Later body changes appear only through writes via
                    // HtmlTextStateSetter.
                    if (rememberedDescription === empty) {

                        rememberedDescription = e0_2.p(string6)

                        composer.n(rememberedDescription)
                    }

                    composer.F()
                    val textStateSetter4 = rememberedDescription as h1_2<String>

                    composer.s(1157296644)

                    val descriptionChanged = composer.H(textStateSetter4)

                    var descriptionSetter = composer.t()

                    if (descriptionChanged || descriptionSetter === empty) {

                        descriptionSetter = HtmlTextStateSetter(textStateSetter4)
                        composer.n(descriptionSetter)
                    }

                    composer.F()

                    // The freshly cleaned text and the setter go to dg.l_2.m, while the text shown
                    // comes from the holder through readStrippedText.
                    dg.l_2.m(string6, descriptionSetter as (String) -> Unit)
                    val strippedText = readStrippedText(textStateSetter4)
                    val descriptionModifier = androidx.compose.foundation.layout.e_2.f(
                        fillMax,
                        10f,
                        0f,
                        10f,
                        8f
                    )

                    val descriptionStyle = style.descriptionTextStyle

                    y5_2.b(
                        strippedText,
                        descriptionModifier,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        3,
                        0,
                        null,
                        descriptionStyle,
                        composer,
                        48,
                        3120,
                        55292
                    )
                }

                composer.F()

                // The footer row exists when either flag is set. For example, showFooterText false
                // with isFeatured true gives a row that holds only the featured icon.
                if (item.showFooterText || item.isFeatured) {

                    val footerRowModifier = androidx.compose.foundation.layout.e_2.f(
                        fillMax,
                        10f,
                        0f,
                        0f,
                        14f
                    )

                    composer.s(693286680)

                    val footerRowPolicy = d1_2.a(
                        c0.c_2.a,
                        centerVertically,
                        composer
                    )

                    composer.s(-1323940314)
                    val value = composer.D()

                    val value2 = composer.l()

                    val result = x1.s_2.a(footerRowModifier)

                    if (composer.i() !is Applier<*>) {
                        e6.a_2.I()
                        throw NullPointerException()
                    }

                    composer.z()

                    if (composer.e()) {

                        composer.C(applierInstance)

                    } else {

                        composer.m()
                    }

                    if (com.google.android.gms.internal.mlkit_translate.h_2.d(
                            composer,
                            footerRowPolicy,
                            z1.f_2.a_2.f_4,
                            composer,
                            value2,
                            z1.f_2.a_2.e_4
                        )
                        || composer.t() != value
                    ) {

                        h.a_2.b(
                            value,
                            composer,
                            value,
                            applier
                        )
                    }

                    result.i(
                        o2_2<Any?>(composer),
                        composer,
                        0
                    )

                    composer.s(2058660585)
                    composer.s(1420732817)

                    val description2 = item.showFooterText
                    if (description2) {

                        val subtitle = item.footerText
                        // A null footerText is drawn as empty text rather than skipping the text
                        // call.
                        val subtitle3 = subtitle ?: ""
                        val mod11 = f1_2.b(
                            androidx.compose.foundation.layout.e_2.f(
                                fillMax,
                                0f,
                                0f,
                                5f,
                                0f
                            )
                        )
                        val place11 = 0L
                        // The footer text shares style.metaTextStyle with the author name but
                        // takes its color from style.footerTextColor.
                        val primary11 = style.footerTextColor

                        val plainStyle22 = style.metaTextStyle

                        y5_2.b(
                            subtitle3,
                            mod11,
                            primary11,
                            place11,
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
                            plainStyle22,
                            composer,
                            0,
                            0,
                            65528
                        )
                    }

                    composer.F()
                    // The featured icon comes from R.drawable.nc_featured, is sized through f_2.o
                    // with 10f and f_2.g with 9.5f, and is tinted with style.featuredIconTint.
                    if (item.isFeatured) {
                        val feature = d2.d_2.a(
                            app.DrateTor.android.R.drawable.nc_featured,
                            composer
                        )
                        val top4 = androidx.compose.foundation.layout.f_2.g(
                            androidx.compose.foundation.layout.f_2.o(fillMax, 10f),
                            9.5f
                        )
                        val featuredTint = style.featuredIconTint

                        p0_2.a(
                            feature,
                            "",
                            top4,
                            null,
                            null,
                            0f,
                            k1.m_2(
                                featuredTint,
                                5,
                                if (Build.VERSION.SDK_INT >= 29) {
                                    // On API 29 and newer the filter is built through k1.n_2.a.a.
                                    // Older releases instead create an android.graphics
                                    // PorterDuffColorFilter from the same tint, converted by
                                    // k1.x_2.i.
                                    k1.n_2.a.a(featuredTint, 5)
                                } else {
                                    PorterDuffColorFilter(k1.x_2.i(featuredTint), k1.a_2.b(5))
                                }
                            ),
                            composer,
                            440,
                            56
                        )
                    }
                    com.google.android.gms.internal.mlkit_translate.g_2.i(composer)
                }

                // These closing calls end the card column and the card branch; nothing is drawn
                // after them for this item.
                composer.F()
                composer.o()
                composer.F()
                composer.F()
                composer.F()
            } else {
                // In the non-card layout, the whole item is handed to style.postRow with this
                // composer, and none of the card logic above runs.
                composer.s(1208202619)

                style.postRow(item, composer, 72)
                composer.F()
            }
        }
        return Unit
    }

    companion object {
        @JvmStatic
        fun readText(value: h1_2<String>): String {
            return value.getValue()
        }

        @JvmStatic
        fun readStrippedText(value: h1_2<String>): String {
            return value.getValue()
        }
    }
}
