package base;

import descriptors.Classifier;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;

/**
 * R8 name of kotlin-reflect's KotlinType (not the app's BaseFragment). Wraps the real type:
 * getConstructor().getClassifier() = constructor.declarationDescriptor.
 */
public final class BaseFragment {
    public final KotlinType type;

    public BaseFragment(KotlinType type) {
        this.type = type;
    }

    public Constructor getConstructor() {
        return new Constructor(type.getConstructor());
    }

    /** kotlin-reflect's TypeConstructor: getClassifier() = getDeclarationDescriptor(). */
    public static final class Constructor {
        private final TypeConstructor constructor;

        Constructor(TypeConstructor constructor) {
            this.constructor = constructor;
        }

        public Classifier getClassifier() {
            return Classifier.of(constructor.getDeclarationDescriptor());
        }
    }
}
