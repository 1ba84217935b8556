package javamodel

/**
 * R8 name of kotlin-reflect's JavaClassDescriptor.
 */
typealias JavaClassDescriptor = kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaClassDescriptor
