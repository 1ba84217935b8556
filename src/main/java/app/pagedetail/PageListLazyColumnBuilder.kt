/*
 * Fills a LazyColumn with one PageListItemContent row per entry of view.list, and each row
 * receives the same view and modifier slots.
 */
package app.pagedetail

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

import com.appmysite.baselibrary.custompages.AMSPageListComposeView

import kotlin.jvm.internal.Ref

class PageListLazyColumnBuilder(
    val view: AMSPageListComposeView,
    val leadingSlot: Ref.ObjectRef<Modifier>,
    val trailingSlot: Ref.ObjectRef<Modifier>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val list = view.list
        // The count is read once here while rows index view.list later, so the list must not
        // shrink before they compose; the null key makes rows identified by position.
        scope.items(
            list.size,
            null,
            { null },
            composableLambdaInstance(
                1640482166,
                true,
                PageListItemContent(view, leadingSlot, trailingSlot)
            )
        )
    }
}
