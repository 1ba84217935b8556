package text;

import kotlin.text.StringsKt;

/**
 * R8 name of Kotlin's StringsKt: contains(text, other, ignoreCase).
 */
public final class StringUtils2 {
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
