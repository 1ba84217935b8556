/*
 * Describes lazy-list items by index. By default an item has no content type and the key
 * DefaultItemKey(index), and getIndex returns -1 for any key.
 */
package app.ui.state

import androidx.compose.runtime.Composable

interface LazyItemProvider {
    val itemCount: Int

    @Composable
    fun Item(index: Int, key: Any)

    fun getContentType(index: Int): Any? {
        return null
    }

    fun getKey(index: Int): Any {
        return DefaultItemKey(index)
    }

    fun getIndex(key: Any): Int {
        return -1
    }
}
