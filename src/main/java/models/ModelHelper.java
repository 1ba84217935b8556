package models;

import descriptors.ClassModel;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;

/**
 * R8 name of kotlin-reflect's DescriptorUtilsKt: nameOf = fqNameSafe.
 */
public final class ModelHelper {
    public static FqName nameOf(ClassModel classModel) {
        return DescriptorUtilsKt.getFqNameSafe(classModel.descriptor);
    }
}
