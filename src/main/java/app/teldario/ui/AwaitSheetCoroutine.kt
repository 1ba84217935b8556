/*
 * Coroutine body that calls b on the sheet's a member when run.
 */
package app.teldario.ui

import kotlinx.coroutines.CoroutineScope

import m0.m0_2

class AwaitSheetCoroutine(
    val sheet: m0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheet.a.b()
    }
}
