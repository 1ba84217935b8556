package text;

/** R8's outlined string concatenation: join(a, b) = a + b. */
public final class Strings {
    public static String join(String first, String second) {
        return first + second;
    }
}
