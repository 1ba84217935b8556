/*
 * Callbacks for title bar view attachment, showing, hiding and left-button item clicks.
 */
package app.titlebar.listeners

import android.view.View
import com.appmysite.baselibrary.titlebar.AMSTitleBar

interface TitleBarActionListener {

    fun onViewAttached(titleBarView: View)

    fun onShow()

    fun onHide()

    fun onItemClick(type: AMSTitleBar.LeftButton)


}
