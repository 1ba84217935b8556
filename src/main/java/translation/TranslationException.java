package translation;

/**
 * Holder of the static int that R8 left read, and unused, in util2.Logger.packFloats.
 */
public final class TranslationException {
    public static int code;
}
