package ui.actionmode

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View

/**
 * Implementation that gets passed to the Android system as a [ActionMode.Callback].
 *
 * Forwards all events to the [controller].
 */
class ActionModeCallback(
        /**
         * The [ActionModeController] that handles the events of this ActionModeCallback.
         */
        val controller: ActionModeController
) : ActionMode.Callback2() {

  override fun onActionItemClicked(mode: ActionMode?, item: MenuItem): Boolean {
    return controller.handleItemClick(mode, item)
  }

  override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
    controller.populateMenu(mode, menu)

    // Returning true lets the system start the action mode; false would cancel it.
    return true
  }

  override fun onDestroyActionMode(mode: ActionMode?) {
    controller.destroyCallback?.invoke()
  }

  override fun onGetContentRect(mode: ActionMode?, view: View?, rect: Rect?) {
    val contentRect = controller.contentRect

    // The rect is filled in place, and toInt() truncates each edge toward zero, so a left edge of
    // 10.7 becomes 10.
    rect?.set(contentRect.left.toInt(), contentRect.top.toInt(), contentRect.right.toInt(),
          contentRect.bottom.toInt())
  }

  override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
    return controller.updateMenuItems(mode, menu)
  }
}
