package s0

import androidx.compose.runtime.Composer

// R8 name of Compose's SkippableUpdater: the composer a layout node's modifier is set through.
class o2_2<T>(val composer: Composer) {
    constructor(composer: j_2) : this(composer.composer)
}
