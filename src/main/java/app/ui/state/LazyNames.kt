package app.ui.state

import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey

// What these copies of Compose's lazy-layout internals call: the item content factory (Compose's
// LazyLayoutItemContentFactory, internal to Compose) as the content types the slot reuse policy compares, and the
// key an item gets when its provider gives none.
interface ItemContentFactory {
    fun getContentType(slotId: Any?): Any?
}

fun DefaultItemKey(index: Int): Any = getDefaultLazyLayoutKey(index)
