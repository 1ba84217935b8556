package diagnostics

/**
 * R8 name of kotlin-reflect's ErrorReporter.
 */
typealias ErrorReporter = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
