package adapters;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;

/**
 * R8 name of kotlin-reflect's Annotations. Wraps the real annotations.
 */
public class UpsertAdapter {
    public final Annotations annotations;

    public UpsertAdapter(Annotations annotations) {
        this.annotations = annotations;
    }

    public boolean isEmpty() {
        return annotations.isEmpty();
    }
}
