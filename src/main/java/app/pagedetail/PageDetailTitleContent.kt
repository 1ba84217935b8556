/*
 * Composes one tappable title box for a page detail view: a rounded box with a solid background,
 * which reports taps through PageDetailClickAction and holds a centered Text. The title is kept in
 * a remembered MutableState seeded from the constructor's title. A remembered PageTitleUpdater,
 * passed with the title to TextUpdates.observe, is the path shown that writes to that state.
 * Spacing and text style come from the view's item paddings and titleTextStyle, and the text color
 * is read from the shared LongRef at each composition.
 */
package app.pagedetail

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode

import boxlayout.BoxLayout

import checks.ApplierChecks

import com.appmysite.baselibrary.custompages.AMSPageDetailView

import kotlin.jvm.internal.Ref

import nodes.NodeUpdates

import textsupport.TextUpdates

class PageDetailTitleContent(
    val view: AMSPageDetailView,
    background: SolidColor,
    val target: PageItemClickHandler,
    val title: String,
    val titleColor: Ref.LongRef
) : Function2<Composer, Int, Unit> {
    /**
     * Keeps the constructor's SolidColor, typed only as Brush; it goes with the rounded shape into
     * the box's modifier chain below.
     */
    val background: Brush = background

    override fun invoke(composer: Composer, changed: Int) {
        // The body runs unless the bits of changed under 0xB equal 2 and the composer is skipping;
        // for example, changed = 2 while skipping jumps to the group end, while changed = 0 always
        // recomposes.
        if ((changed and 0xB) != 2 || !composer.skipping) {
            val surfaceModifier = Modifier
            val padding = androidx.compose.foundation.layout.e_2.f(
                surfaceModifier, view.itemPaddingStart,
                view.itemPaddingTop, view.itemPaddingEnd, view.itemPaddingBottom
            )
            // The Int overload takes a percentage, so the corners scale with the box's size (6
            // percent) rather than using a fixed dp radius.
            val shape = RoundedCornerShape(6)
            // A new PageDetailClickAction is built on each composition but always holds the same
            // view and handler, so a tap reports this item's handler.
            val clickable = androidx.compose.foundation.e_2.c(
                androidx.compose.foundation.c_2.a(
                    padding,
                    background,
                    shape,
                    4
                ),
                PageDetailClickAction(view, target)
            )
            composer.startReplaceableGroup(733328855)
            val boxMeasurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash = composer.compositeKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(clickable)
            // A composer without an Applier cannot host UI nodes; the check reports this, and the
            // thrown NullPointerException stops composition here.
            if (composer.applier !is Applier<*>) {
                ApplierChecks.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a node is created from the factory; on recomposition the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy and resolved composition locals are set on the node before its
            // modifier is materialized below.
            Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when it differs from the stored one,
            // which avoids a node update on every recomposition.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                NodeUpdates.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdates.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.c_2.a
            composer.startReplaceableGroup(-492369756)
            // Remembered once per position, so a later change to the title parameter does not
            // reset this state; after first composition only the updater can change the shown
            // text.
            var remembered = composer.rememberedValue()
            val empty = Composer.Empty
            if (remembered == empty) {
                remembered = mutableStateOf(title)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val titleState = remembered as MutableState<String>
            composer.startReplaceableGroup(1157296644)
            // The updater is rebuilt only when the state object itself changes or nothing is
            // stored yet, so one instance normally lasts across recompositions.
            val stateChanged = composer.changed(titleState)
            var updater = composer.rememberedValue()
            if (stateChanged || updater == empty) {
                updater = PageTitleUpdater(titleState)
                composer.updateRememberedValue(updater)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            TextUpdates.observe(title, updater as Function1<String, Unit>)
            // Reading the state's value during composition makes this box recompose whenever the
            // updater writes a new title.
            val text = titleState.value
            val aligned = boxScope.b(surfaceModifier, Alignment.Center)
            // Takes the view's start and end item paddings with a fixed 11f in the other two
            // positions, whereas the call near the top takes the view's top and bottom item
            // paddings.
            val textModifier = androidx.compose.foundation.layout.e_2.f(
                aligned,
                view.itemPaddingStart,
                11f,
                view.itemPaddingEnd,
                11f
            )
            // The color is titleColor's element at this moment; writing the LongRef alone does not
            // cause recomposition, so a new color shows only on the next recomposition.
            Text(
                text,
                textModifier,
                titleColor.element,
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
                view.titleTextStyle,
                composer,
                0,
                0,
                65528
            )
            com.google.android.gms.internal.mlkit_translate.g_2.i(composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
