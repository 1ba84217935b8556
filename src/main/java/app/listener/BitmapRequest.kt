package app.listener

import coil.memory.MemoryCache

/** Coil's MemoryCache under the name CacheCallback (its StrongMemoryCache copy) reads its key and value by. */
class BitmapRequest private constructor() {
    typealias RequestKey = MemoryCache.Key
    typealias RequestResult = MemoryCache.Value
}
