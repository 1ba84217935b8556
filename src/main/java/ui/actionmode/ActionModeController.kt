package ui.actionmode

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.compose.ui.geometry.Rect

/**
 * Configures the native ActionMode menu with copy/paste/cut/select-all buttons
 * for the provided callbacks.
 *
 * @property destroyCallback Invoked when the action mode is destroyed.
 */
class ActionModeController(
  val destroyCallback: (() -> Unit)?
) {

  /**
   * The current content rect.
   */
  var contentRect: Rect

  /**
   * Each non-null action gets a menu item, and a null action leaves its item out.
   */
  var copyAction: (() -> Unit)? = null
  var pasteAction: (() -> Unit)? = null
  var cutAction: (() -> Unit)? = null
  var selectAllAction: (() -> Unit)? = null

  init {
    // Starts as Rect.Zero; onGetContentRect reports whatever is stored here.
    contentRect = Rect.Zero
  }

  fun populateMenu(mode: ActionMode?, menu: Menu?) {

    // Both the menu and the mode must be non-null; a null for either throws
    // IllegalArgumentException.
    requireNotNull(menu) { "onCreateActionMode requires a non-null menu" }
    requireNotNull(mode) { "onCreateActionMode requires a non-null mode" }

    if (copyAction != null) {
      addMenuItem(menu, MENU_ITEM_COPY)
    }

    if (pasteAction != null) {
      addMenuItem(menu, MENU_ITEM_PASTE)
    }

    if (cutAction != null) {
      addMenuItem(menu, MENU_ITEM_CUT)
    }

    if (selectAllAction != null) {
      addMenuItem(menu, MENU_ITEM_SELECT_ALL)
    }
  }

  fun handleItemClick(mode: ActionMode?, item: MenuItem): Boolean {

    // Item ids are the constants minus one, so itemId 0 is copy. Unknown ids return false so the
    // system can handle them.
    when (item.itemId) {
      MENU_ITEM_COPY.toItemId() -> {
        copyAction?.invoke()
      }
      MENU_ITEM_PASTE.toItemId() -> {
        pasteAction?.invoke()
      }
      MENU_ITEM_CUT.toItemId() -> {
        cutAction?.invoke()
      }
      MENU_ITEM_SELECT_ALL.toItemId() -> {
        selectAllAction?.invoke()
      }
      else -> return false
    }

    // Close the action mode.
    mode?.finish()

    return true
  }

  /**
   * Adds or removes the menu item for [item] depending on whether [callback] exists.
   */
  private fun updateMenuItem(menu: Menu, item: Int, callback: (() -> Unit)?) {
    // findItem takes the zero-based item id, not the constant.
    val menuItem = menu.findItem(item.toItemId())

    when {
      // Items are added only when missing and removed only when present, so repeated prepare calls
      // keep at most one item per action.
      callback != null && menuItem == null -> {
        addMenuItem(menu, item)
      }

      callback == null && menuItem != null -> {
        menu.removeItem(item.toItemId())
      }
    }
  }

  /**
   * Updates the menu items to show or hide based on which callbacks exist.
   */
  internal fun updateMenuItems(mode: ActionMode?,
    menu: Menu?): Boolean {
    if (mode == null || menu == null) {
      return false
    }

    // Update UI to reflect which actions are available.
    updateMenuItem(menu, 1, copyAction)
    // The literals 1 to 4 are the constants for copy, paste, cut and select all.
    updateMenuItem(menu, 2, pasteAction)
    updateMenuItem(menu, 3, cutAction)
    updateMenuItem(menu, 4, selectAllAction)

    return true
  }

  private companion object {

    const val MENU_ITEM_COPY = 1
    const val MENU_ITEM_PASTE = 2
    const val MENU_ITEM_CUT = 3
    const val MENU_ITEM_SELECT_ALL = 4

    /**
     * Helper function for inserting new menu items.
     *
     * @param item The associated constant (like MENU_ITEM_COPY).
     */
    fun addMenuItem(menu: Menu, item: Int) {

      val id = item.toItemId()

      val titleId = item.toStringId()

      // The id is used as both item id and order, so items appear as copy, paste, cut, select all.
      menu.add(0, id, id, titleId)
          .setShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM)
    }

    // Menu item ids start at 0 while the item constants start at 1.
    fun Int.toItemId(): Int = this - 1

    /**
     * Maps the constants 1 to 4 to framework strings; any other value throws.
     */
    fun Int.toStringId(): Int = when (toItemId()) {
      0 -> android.R.string.copy
      1 -> android.R.string.paste
      2 -> android.R.string.cut
      3 -> android.R.string.selectAll
      else -> throw NoWhenBranchMatchedException()
    }
  }
}
