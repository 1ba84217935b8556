/*
 * Map result callback: a true first flag launches CollapseSheetCoroutine on the scope, and a true
 * second flag sets the flag state and stores the third value as the query.
 */
package app.teldario.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import m0.m0_2

import s0.h1_2

class OnResultHandler(
    val scope: CoroutineScope,
    val sheetState: m0_2,
    val flagState: h1_2<Boolean>,
    val queryState: h1_2<String>,
) : (Triple<Boolean, Boolean, String>) -> Unit {
    override fun invoke(it: Triple<Boolean, Boolean, String>) {
        if (it.first) {
            scope.launch(block = CollapseSheetCoroutine(sheetState))
        }
        // The two checks are independent, so a result of (true, true, id) both collapses the sheet
        // and selects the id.
        if (it.second) {
            flagState.value = true
            queryState.value = it.third
        }
    }
}
