package names

/**
 * R8 name of kotlin-reflect's Name.
 */
typealias Name = kotlin.reflect.jvm.internal.impl.name.Name
