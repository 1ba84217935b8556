package descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;

/**
 * R8 name of kotlin-reflect's ClassifierDescriptor. Wraps the real descriptor; ClassModel and
 * TypeAlias stand for its class and type-alias kinds.
 */
public class Classifier {
    public final ClassifierDescriptor descriptor;

    Classifier(ClassifierDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    /** The wrapper of the descriptor's kind; null stays null. */
    public static Classifier of(ClassifierDescriptor descriptor) {
        if (descriptor == null) {
            return null;
        }
        if (descriptor instanceof ClassDescriptor) {
            return new ClassModel((ClassDescriptor) descriptor);
        }
        if (descriptor instanceof TypeAliasDescriptor) {
            return new TypeAlias((TypeAliasDescriptor) descriptor);
        }
        return new Classifier(descriptor);
    }
}
