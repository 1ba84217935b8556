package lists;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * R8 name of Kotlin's ArraysKt: asList.
 */
public final class ListUtils {
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
