package descriptors

/**
 * R8 names of kotlin-reflect's ClassDescriptor and ValueParameterDescriptor.
 */
typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

typealias ParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
