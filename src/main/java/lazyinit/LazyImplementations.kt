package lazyinit

/**
 * R8 names of the Kotlin standard library's three Lazy implementations (internal in the library, so each hands on
 * to lazy(mode, initializer) with its own mode).
 */
class SynchronizedLazy<T>(initializer: () -> T) : Lazy<T> by lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

class SafePublicationLazy<T>(initializer: () -> T) : Lazy<T> by lazy(LazyThreadSafetyMode.PUBLICATION, initializer)

class UnsafeLazy<T>(initializer: () -> T) : Lazy<T> by lazy(LazyThreadSafetyMode.NONE, initializer)
