package s0

// R8 name of Compose's SkippableUpdater: the composer a node's modifier is set through.
class o2_2<T>(val composer: j_2)
