package o4

import androidx.paging.LoadState

/** androidx.paging's LoadState under its obfuscated name: b_2 = LoadState.Loading. */
object j0_2 {
    @JvmField val b_2: LoadState = LoadState.Loading
}
