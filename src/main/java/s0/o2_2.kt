package s0

// R8 name of Compose's SkippableUpdater: the composer the layout's modifier is materialized with.
class o2_2<T>(@JvmField val composer: j_2)
