/*
 * One-argument callback that sets a String as the search input's hint, doing nothing when no input
 * exists.
 */
package app.titlebar.listeners

import com.appmysite.baselibrary.titlebar.AMSTitleBar
import kotlin.jvm.internal.Lambda

class HintUpdateLambda(private val titleBar: AMSTitleBar) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(hint: Any?) {
        val text = hint as String
        titleBar.searchInput?.hint = text
    }
}
