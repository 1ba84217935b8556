package app.bottomsheet

import androidx.compose.runtime.Composer

/**
 * Vuelve a componer el contenido del sheet con los flags de cambio guardados y el bit bajo forzado.
 */
class DialogContentB(private val dialog: ActionBottomSheet, private val changedFlags: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val changedSnapshot = changedFlags
        dialog.Content2(composer, changedSnapshot or 0b1)
    }
}
