package descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/**
 * R8 name of kotlin-reflect's ClassDescriptor (see Classifier).
 */
public final class ClassModel extends Classifier {
    public ClassModel(ClassDescriptor descriptor) {
        super(descriptor);
    }
}
