/*
 * Coroutine body that passes the Collapsed value to d on the sheet's nested a.a member;
 * OnResultHandler launches it whenever a result's first flag is true.
 */
package app.teldario.ui

import kotlinx.coroutines.CoroutineScope

import m0.d
import m0.m0_2
import m0.q0_2

class CollapseSheetCoroutine(
    val sheet: m0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.a.a.d(q0_2.Collapsed)
    }
}
