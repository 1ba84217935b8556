package fragments;

import descriptors.Classifier;
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt;

/**
 * R8 name of kotlin-reflect's InlineClassesUtilsKt: isEligible = isInlineClass.
 */
public final class FragmentUtils {
    public static boolean isEligible(Classifier classifier) {
        return InlineClassesUtilsKt.isInlineClass(classifier.descriptor);
    }
}
