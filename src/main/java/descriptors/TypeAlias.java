package descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;

/**
 * R8 name of kotlin-reflect's TypeAliasDescriptor (see Classifier).
 */
public final class TypeAlias extends Classifier {
    public final TypeAliasDescriptor alias;

    public TypeAlias(TypeAliasDescriptor alias) {
        super(alias);
        this.alias = alias;
    }
}
