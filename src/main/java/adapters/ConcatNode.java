package adapters;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations;

/**
 * R8 name of kotlin-reflect's CompositeAnnotations: both sides' annotations, first then second.
 */
public final class ConcatNode extends UpsertAdapter {
    public ConcatNode(UpsertAdapter first, UpsertAdapter second) {
        super(new CompositeAnnotations(first.annotations, second.annotations));
    }
}
