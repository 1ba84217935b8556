package o4

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

/** androidx.paging's CombinedLoadStates under its obfuscated name: a = refresh. */
class p_2(@JvmField val states: CombinedLoadStates) {
    @JvmField val a: LoadState = states.refresh
}
