package s0

import androidx.compose.runtime.Composer

// R8 name of Compose's SkippableUpdater: the composer whose node the materialized modifier is set on.
class o2_2<out T>(@JvmField val composer: j_2) {
    constructor(composer: Composer) : this(j_2(composer))
}
