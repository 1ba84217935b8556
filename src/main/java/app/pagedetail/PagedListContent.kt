/*
 * Composes the surface of the paged page list: a box with the view's list background and
 * pull-to-refresh handling that holds a LazyColumn filled by PageListLoadStateBuilder from the
 * paging items and, when pull refresh is enabled, a top-centered refresh indicator. A remembered
 * Boolean state is shared by the pull-refresh state, by RefreshWithSyncAction, which sets and
 * clears it while it reloads and refreshes the paging items, and by the indicator, which displays
 * it.
 */
package app.pagedetail

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems

import boxlayout.BoxLayout

import checks.ApplierChecks

import com.appmysite.baselibrary.custompages.AMSPageListComposeView

import kotlin.jvm.internal.Ref

import nodes.NodeUpdates

import refresh.PullRefreshSupport

class PagedListContent(
    pagingItems: LazyPagingItems<*>,
    view: AMSPageListComposeView,
    leadingSlot: Ref.ObjectRef<*>,
    trailingSlot: Ref.ObjectRef<*>
) : Function2<Composer, Int, Unit> {
    val view: AMSPageListComposeView = view

    /**
     * The cast is unchecked for generic types, so a mismatched element type is not caught here and
     * fails only when an element is later read as PageRef.
     */
    @Suppress("UNCHECKED_CAST")
    val pagingItems: LazyPagingItems<PageRef> = pagingItems as LazyPagingItems<PageRef>

    /**
     * The slots are also unchecked casts; the row builders read each slot's element as a Modifier
     * at composition time.
     */
    @Suppress("UNCHECKED_CAST")
    val leadingSlot: Ref.ObjectRef<Modifier> = leadingSlot as Ref.ObjectRef<Modifier>

    @Suppress("UNCHECKED_CAST")
    val trailingSlot: Ref.ObjectRef<Modifier> = trailingSlot as Ref.ObjectRef<Modifier>

    override fun invoke(composer: Composer, changed: Int) {
        // The body is skipped only when the bits of changed under 0xB equal 2 and the composer is
        // skipping; for example, changed = 0 always composes.
        if ((changed and 0xB) != 2 || !composer.skipping) {
            // The refreshing flag is remembered once at this position, starting as false, so it
            // survives recompositions.
            composer.startReplaceableGroup(-492369756)
            var remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                remembered = mutableStateOf(false)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            val refreshing = remembered as MutableState<Boolean>
            // A new RefreshWithSyncAction is built on each composition but always captures the
            // same view, paging items and flag, so a pull refreshes this list's paging data.
            val pullRefreshState = PullRefreshSupport.rememberState(
                refreshing.value,
                RefreshWithSyncAction(
                    view, pagingItems, refreshing
                ),
                composer
            )
            val background = androidx.compose.foundation.c_2.c(Modifier, view.listBackgroundColor)
            // pullRefresh is applied on the outer box, so pulls that reach it through nested
            // scrolling of the LazyColumn inside drive pullRefreshState.
            val modifier = androidx.compose.foundation.layout.f_2.f(
                androidx.compose.foundation.layout.e_2.f(
                    background,
                    0f,
                    10f,
                    0f,
                    10f
                )
            ).pullRefresh(pullRefreshState)
            composer.startReplaceableGroup(733328855)
            val boxMeasurePolicy = BoxLayout.rememberMeasurePolicy(Alignment.TopStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val currentCompositeKeyHash = composer.compositeKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            // Without an Applier the composer cannot build UI nodes; the check reports it and the
            // NullPointerException stops composition.
            if (composer.applier !is Applier<*>) {
                ApplierChecks.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A node is created on first composition and the existing node is reused on
            // recomposition.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The measure policy and resolved composition locals are set before the modifier is
            // materialized below.
            Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is written only on insertion or when it differs from the
            // stored one.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                NodeUpdates.updateCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdates.materialize(0, materializer, SkippableUpdater<ComposeUiNode>(composer), composer, 2058660585)
            val boxScope = androidx.compose.foundation.layout.c_2.a
            // The 100 dp bottom content padding leaves room after the last row;
            // PageListLoadStateBuilder both adds the rows and reacts to the paging load states.
            LazyColumn(
                null,
                null,
                PaddingValues(
                    0.dp, 0.dp, 0.dp, 100.dp
                ),
                false,
                null,
                null,
                null,
                false,
                PageListLoadStateBuilder(pagingItems, view, leadingSlot, trailingSlot),
                composer,
                384,
                251
            )
            // The indicator is emitted after the list, so it draws above it, and only when pull
            // refresh is enabled; it shows the same remembered refreshing flag.
            if (view.pullRefreshEnabled) {
                PullRefreshIndicator(
                    refreshing.value,
                    pullRefreshState,
                    boxScope.b(
                        Modifier,
                        Alignment.TopCenter
                    ),
                    0L,
                    0L,
                    false,
                    composer,
                    64,
                    56
                )
            }
            com.google.android.gms.internal.mlkit_translate.g_2.i(composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
