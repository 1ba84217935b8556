package runtime

/** Compose's MutableState under the name some decompiled files use: the same wrapper as s0.h1_2. */
typealias StateValue<T> = s0.h1_2<T>
